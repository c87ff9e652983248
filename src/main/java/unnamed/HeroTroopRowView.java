/*
 * Builds, paints and handles touches for one row that offers a troop type to a hero, using the
 * "hero_troop_row.bin" layout. load must run before paint, pressAt or releaseAt, because it sets
 * the row, face and navigator they use. A press records the component under the point. A release
 * on that same info button opens the barracks info view for this troop.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.barracks.view.BarracksInfoView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class HeroTroopRowView {
	
	private ComponentTree layout;
	String troopName;

	private UiComponent row;
	private UiComponent face;
	private Object pressedButton;

	private ViewManager navigator;

	private final String typeKey = "兵种";
	private final String countKey = "数量";
	private final String rowKey = "行";
	private final String faceKey = "面";
	private final String infoKey = "信息";
	private final String recommendKey = "推荐";

	ItemInfo hero;
	EntryListItem troop;
	EntryListItem existingTroop;

	public HeroTroopRowView(ItemInfo hero, EntryListItem troop, EntryListItem existingTroop) {
		this.hero = hero;
		this.troop = troop;
		this.existingTroop = existingTroop;
	}

	public EntryListItem getTroop() {
		return troop;
	}

	public void paint(GameGraphics g, int x, int y, boolean focused) {
		if (focused) {
			face.focus();
		} else {
			face.unfocus();
		}
		row.paint(g, x-row.getX(), y-row.getY());
	}


	public void pressAt(int x, int y) {
		// The negated row position serves as the origin, matching the offset used in paint.
		pressedButton = row.findComponentAt(-row.getX(), -row.getY(), x, y);
		if (pressedButton instanceof ButtonComponent) {
			((ButtonComponent) pressedButton).focus();
		}
	}

	public void load(ViewManager navigator, ResourceSource source, Hashtable images, int width) {
		this.navigator = navigator;
		try {
			this.layout = new ComponentTree(GameMIDlet.getUiPath() + "hero_troop_row.bin",
					images, ResourceLoader.getInstance());
			ComponentBinder.bind(layout, images);

			TroopInfo troopDetail = TroopConfig.getInstance().getTroopInfo(troop.getId());
			// The name is cached for the provider's type label, so load must finish before the
			// labels are drawn.
			troopName = troopDetail.getName();
			
			HeroTroopRowTextProvider textProvider = new HeroTroopRowTextProvider(this);
			ComponentBinder.bind(images, layout, troopDetail.getIcon(), source);
			((TextComponent) layout.getComponent(countKey)).setTextProvider(textProvider);
			((TextComponent) layout.getComponent(typeKey)).setTextProvider(textProvider);
			
			// The recommend badge shows only when the hero's kind equals the kind in the troop's
			// setting.
			SessionConfig troopSetting = TroopConfig.getInstance().getTroopSetting(troop.getId());
			layout.getComponent(recommendKey).setVisible(
					hero.getKind()==troopSetting.getKind());

			face = layout.getComponent(faceKey);
			row = layout.getComponent(rowKey);
			row.setWidth(width);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void releaseAt(int x, int y) {
		Object button = row.findComponentAt(-row.getX(), -row.getY(), x, y);
		// Press and release must hit the same button named by infoKey; releasing anywhere else
		// only clears the focus set in pressAt.
		if (pressedButton!=null && pressedButton.equals(button) && pressedButton instanceof ButtonComponent
				&& infoKey.equals(((ButtonComponent)pressedButton).getName())) {
			navigator.push(new BarracksInfoView(troop.getId()));
		}
		if (pressedButton instanceof ButtonComponent) {
			((ButtonComponent) pressedButton).unfocus();
		}
	}
}
