/*
 * Looks up item display names from "properties_item.properties". The single instance loads the
 * file once, as UTF-8, on the first getInstance call. Each getter then reads one fixed key, so a
 * name changes by editing the file, not this code.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;

public class ItemNameRegistry {
	private static ItemNameRegistry instance;
	private PropertyFile properties;

	/**
	 * An IOException is printed and swallowed, leaving properties null; since the instance is
	 * still stored, the load is not tried again.
	 */
	private ItemNameRegistry() {
		try {
			this.properties = PropertyFile.load(GameMIDlet.getPropertiesPath()
					+ "properties_item.properties", "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The instance is created on first use and later calls return the same object, so the file is
	 * read at most once.
	 */
	public static ItemNameRegistry getInstance() {
		if (instance == null) {
			instance = new ItemNameRegistry();
		}
		return instance;
	}

	/**
	 * Each getter returns what the property file yields for its key, so the keys must match the
	 * file's entries exactly, characters included.
	 */
	public String getSpeedItemName() {
		return this.properties.get("加速道具");
	}
	
	public String getTroopRecruitItemName() {
		return this.properties.get("兵种招募道具");
	}

	public String getFiefItemName() {
		return this.properties.get("封地道具");
	}

	public String getAdvancedFiefItemName() {
		return this.properties.get("高级迁封道具");
	}

	public String getSkillLearnItemName() {
		return this.properties.get("技能学习道具");
	}

	public String getGeneralRecruitItemName() {
		return this.properties.get("将领招募道具");
	}

	public String getAdvancedGeneralRecruitItemName() {
		return this.properties.get("高级将领招募道具");
	}

	public String getResetPointItemName() {
		return this.properties.get("洗点道具");
	}

	public String getEnhanceItemName() {
		return this.properties.get("加强道具");
	}

	public String getMarchSpeedItemName() {
		return this.properties.get("行军加速道具");
	}

	public String getBuildQueueItemName() {
		return this.properties.get("建造队列道具");
	}

	public String getDemolishItemName() {
		return this.properties.get("拆毁道具");
	}

	public String getTradeItemName() {
		return this.properties.get("通商道具");
	}

	public String getFarmingItemName() {
		return this.properties.get("屯田道具");
	}

	public String getTruceItemName() {
		return this.properties.get("免战道具");
	}

	public String getWarDrumItemName() {
		return this.properties.get("战鼓道具");
	}

	public String getFormationItemName() {
		return this.properties.get("阵法道具");
	}

	public String getBattlefieldSweepItemName() {
		return this.properties.get("战场打扫道具");
	}

	public String getBattlefieldRecordItemName() {
		return this.properties.get("战场实录道具");
	}

	public String getSurrenderItemName() {
		return this.properties.get("招降道具");
	}

	public String getRevengeItemName() {
		return this.properties.get("复仇道具");
	}

	public String getWoodenOxItemName() {
		return this.properties.get("木牛流马道具");
	}

	public String getNationalTaskItemName() {
		return this.properties.get("国家任务道具");
	}

	public String getNationalHealFundItemName() {
		return this.properties.get("国家治疗基金道具");
	}
}
