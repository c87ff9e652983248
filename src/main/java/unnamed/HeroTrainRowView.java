/*
 * Builds and paints one hero row of the training list from the "hero_train_row.bin" layout. load
 * must run first: it creates the layout, binds the hero, sizes the row, caches the training status
 * text and attaches one shared text provider to the level and quality labels. Only after that do
 * paintRow and getRowHeight have a row and a face to use. Of the five quality labels, only the one
 * matching the hero's quality stays visible.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class HeroTrainRowView extends HeroRow {


	private ComponentTree layout;
	String trainStatus;

	private UiComponent row;
	private UiComponent face;
	
	private final String whiteKey = "武将_白";
	private final String greenKey = "武将_绿";
	private final String blueKey = "武将_蓝";
	private final String purpleKey = "武将_紫";
	private final String goldKey = "武将_金";

	String levelKey = "等级";
	private String maxLevelKey = "最高级";
	private String trainingKey = "训练中";
	private String rowKey = "行";
	private String faceKey = "面";

	public HeroTrainRowView(ItemInfo heroInfo) {
		this.hero = heroInfo;
	}

	/**
	 * This only shows a label; load hides all five first, so exactly one ends up visible.
	 * Qualities 5 and 6 share the gold label, and any value outside 1 to 6 falls back to white, so
	 * quality 0 shows white.
	 */
	private void applyColorState() {
		switch (hero.getQuality()) {
		case 1:
			layout.getComponent(whiteKey).setVisible(true);
			break;
		case 2:
			layout.getComponent(greenKey).setVisible(true);
			break;
		case 3:
			layout.getComponent(blueKey).setVisible(true);
			break;
		case 4:
			layout.getComponent(purpleKey).setVisible(true);
			break;
		case 5:
		case 6:
			layout.getComponent(goldKey).setVisible(true);
			break;
		default:
			layout.getComponent(whiteKey).setVisible(true);
			break;
		}
	}

	public int getRowHeight() {
		return row.getHeight();
	}
	
	public void paintRow(GameGraphics g, int x, int y, boolean focused) {
		if (focused) {
			face.focus();
		} else {
			face.unfocus();
		}
		// Subtracting the row's own position puts its top-left corner at (x, y).
		row.paint(g, x-row.getX(), y-row.getY());
	}

	public void load(Hashtable images, int width, PropertyFile ui, ResourceSource source) {
		try {
			this.layout = new ComponentTree(GameMIDlet.getUiPath() + "hero_train_row.bin",
					images, ResourceLoader.getInstance());
			ComponentBinder.bind(layout, images);

			bindHero(this.hero, layout, images, source);
			face = layout.getComponent(faceKey);
			row = layout.getComponent(rowKey);
			row.setWidth(width);

			// This is computed once here and the provider returns the cached string, so a later
			// change in training state shows only after load runs again.
			trainStatus = HeroTrainManager.getInstance().getTrainStatusText(this.hero.getHeroId(), this.hero.getKind());

			HeroTrainRowTextProvider textProvider = new HeroTrainRowTextProvider(this);
			((TextComponent) layout.getComponent(levelKey)).setTextProvider(textProvider);
			((TextComponent) layout.getComponent(whiteKey)).setTextProvider(textProvider);
			layout.getComponent(whiteKey).setVisible(false);
			((TextComponent) layout.getComponent(greenKey)).setTextProvider(textProvider);
			layout.getComponent(greenKey).setVisible(false);
			((TextComponent) layout.getComponent(blueKey)).setTextProvider(textProvider);
			layout.getComponent(blueKey).setVisible(false);
			((TextComponent) layout.getComponent(purpleKey)).setTextProvider(textProvider);
			layout.getComponent(purpleKey).setVisible(false);
			((TextComponent) layout.getComponent(goldKey)).setTextProvider(textProvider);
			layout.getComponent(goldKey).setVisible(false);
			applyColorState();

			// The max-level label shows at or above the configured cap, so a hero whose level
			// equals the cap counts.
			layout.getComponent(maxLevelKey).setVisible(hero.getLevel()>= GameConfig.getInstance().getHeroSettings().getMaxLevel());
			layout.getComponent(trainingKey).setVisible(HeroTrainManager.getInstance().isTraining(hero));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
