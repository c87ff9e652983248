/*
 * Fills the join_nation_power.bin layout with one nation's details. init binds the nation's icon,
 * makes this view the text provider of seven text components, and precomputes the city-count,
 * development and prompt strings that getText then returns by component name. The close and cancel
 * buttons only remove this view. Confirm removes it and pushes a LoadingView before the join
 * request goes out.
 */
package com.lorlevo.login.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.ComponentBinder;
import unnamed.ListItem;
import unnamed.NationBank;
import unnamed.PropertyFile;
import unnamed.StringUtil;
import unnamed.TextValueProvider;

/**
 * Shows one nation's details. Confirm sends a join request with the role name, avatar, nation id,
 * lowLevel flag and server id.
 */
public class JoinNationPromptView extends BaseView implements TextValueProvider {

	/**
	 * Component names in the layout; getText matches the same keys to choose a value.
	 */
	private final String iconKey = "图标";

	private final String nationKey = "国家";

	private final String kingKey = "国王";

	private final String cityCountKey = "城池数";

	private final String rankKey = "排名";

	private final String populationKey = "人数";

	private final String developKey = "发展";

	private final String promptKey = "提示";

	private final String confirmKey = "确定";

	private final String cancelKey = "取消";

	private final String closeKey = "关闭";

	private String promptMessage;

	private int serverId;

	private String roleName;

	private int avatarId;

	private ListItem nation;

	/**
	 * Built in init as count/limit.
	 */
	private String cityCount;

	private boolean lowLevel;

	/**
	 * Built in init as a whole percent followed by "%".
	 */
	private String developmentPercent;

	public JoinNationPromptView(int serverId, String roleName,
			int avatarId, ListItem nation, boolean lowLevel) {
		super("join_nation_power.bin");

		this.serverId = serverId;
		this.roleName = roleName;
		this.avatarId = avatarId;
		this.nation = nation;
		this.lowLevel = lowLevel;
	}

	@Override
	public String getText(TextComponent textComponent) {
		// Names with no key get an empty string. cityCount, developmentPercent and promptMessage
		// are null until init sets them, and promptMessage stays null if the property file fails
		// to load.
		return nationKey.equals(textComponent.getName()) ? this.nation.getNationName()
				: kingKey.equals(textComponent.getName()) ? this.nation.getKingName()
						: cityCountKey.equals(textComponent.getName()) ? this.cityCount
								: rankKey.equals(textComponent.getName()) ? String
										.valueOf(this.nation.getRank())
										: populationKey.equals(textComponent.getName()) ? String
												.valueOf(this.nation.getPopulation())
												: developKey.equals(textComponent
														.getName()) ? this.developmentPercent
														: promptKey.equals(textComponent
																.getName()) ? this.promptMessage
																: "";
	}

	@Override
	protected void init(ComponentTree tree, Hashtable shared, int width, int height) {
		// The icon id, as the nation's row in the list draws it.
		ComponentBinder.bind(shared, tree, NationBank.getInstance().getIcon(
				this.nation.getIconId(), shared), this);

		TextComponent nationComp = (TextComponent) tree
				.getComponent(nationKey);
		nationComp.setTextProvider(this);

		TextComponent kingCom = (TextComponent) tree
				.getComponent(kingKey);
		kingCom.setTextProvider(this);

		TextComponent cityCountCom = (TextComponent) tree
				.getComponent(cityCountKey);
		cityCountCom.setTextProvider(this);

		TextComponent rankCom = (TextComponent) tree
				.getComponent(rankKey);
		rankCom.setTextProvider(this);

		TextComponent populationCom = (TextComponent) tree
				.getComponent(populationKey);
		populationCom.setTextProvider(this);

		TextComponent developCom = (TextComponent) tree
				.getComponent(developKey);
		developCom.setTextProvider(this);

		TextComponent promptCom = (TextComponent) tree
				.getComponent(promptKey);
		promptCom.setTextProvider(this);

		// A nation with 3 cities and a limit of 10 shows "3/10".
		this.cityCount = (this.nation.getCityCount() + "/" + this.nation.getCityLimit());
		// The cast cuts off the fraction: a development of 0.456 gives 45.6 and then "45%".
		this.developmentPercent = ((int) (this.nation.getDevelopment() * 100.0F) + "%");

		try {
			PropertyFile prop = PropertyFile.load(GameMIDlet.getCnPath()
					+ "ui_login.properties", "utf-8");
			this.promptMessage = prop.get("join_nation_power.提示");
			// The ${name} placeholder is filled from getName, while the nation text component
			// shows getNationName.
			this.promptMessage = StringUtil.replace(this.promptMessage,
					"${name}", this.nation.getName());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void release() {
		super.release();
	}

	@Override
	protected void onAction(Object sender) {
		if ((sender instanceof ButtonComponent)) {
			ButtonComponent button = (ButtonComponent) sender;
			if (button.getName() != null) {
				if (button.getName().equals(closeKey)) {
					getViewStack().remove(this);
				} else if (button.getName().equals(confirmKey)) {
					getViewStack().remove(this);
					// The LoadingView is pushed after this view is removed, so it sits over the
					// nation list below.
					getViewStack().push(new LoadingView());
					GameMIDlet.getPlayerData().getSender().joinNation(
							this.roleName, this.avatarId,
							this.nation.getId(), this.lowLevel,
							this.serverId);
				} else if (button.getName().equals(cancelKey)) {
					getViewStack().remove(this);
				}
			}
		}
	}
}
