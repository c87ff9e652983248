/*
 * Builds a settings menu as a paged grid of items and routes a tap on each item to its action.
 * init picks a label order from a property file by platform and edition, drops labels that the
 * platform or HighQualitySetting does not support, and creates one SettingItem per remaining
 * label, with icons unless the screen is small. The view is its own grid handler and page-metrics
 * source: paintCell and onAction turn a page, row and column into an index into items.
 * gridSelection, kept by onSelect and onDeselect, supplies the selected row and column. Pointer
 * events reach the grid first, then the base view.
 */
package com.lorlevo.setting.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.charge.view.ChargeChooseView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LongInfoDialogView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.GridComponent;
import com.lzlm.component.PageComponent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.GridCell;
import unnamed.GridLayoutHandler;
import unnamed.PageMetrics;
import unnamed.ComponentTree;
import unnamed.SoundManager;
import unnamed.SettingItemRenderer;
import unnamed.SwitchAccountConfirmHandler;
import unnamed.HighQualityConfirmHandler;
import unnamed.ExitGameConfirmHandler;
import unnamed.SettingItem;
import unnamed.GridUtil;
import unnamed.ResourceCache;
import unnamed.BaseView;
import unnamed.PlatformConfig;
import unnamed.IconImage;
import unnamed.SpriteSheet;
import unnamed.HighQualitySetting;
import unnamed.Edition;
import unnamed.PropertyFile;
import unnamed.StringUtil;
import unnamed.UrlOpenException;
import unnamed.GameGraphics;
import unnamed.ResourceLoader;

public class SettingView extends BaseView implements GridLayoutHandler, PageMetrics{

	private final String gridLabel = "网格";
	private final String pageLabel = "页号";
	private final String closeLabel = "关闭";

	private String soundLabel = "声音";
	private String giftExchangeLabel = "礼品兑换";
	private String rechargeLabel = "充值";
	private String switchAccountLabel = "切换账号";
	private String exitLabel = "退出游戏";
	private String highQualityLabel = "高清";
	private String helpLabel = "帮助";
	private String aboutLabel = "关于";
	private String moreGamesLabel = "更多游戏";
	/**
	 * Stays -1 unless init, on a large screen, gives the more-games item a platform title; it then
	 * holds that item's index in items.
	 */
	private int moreGamesIndex = -1;
	private String contactLabel = "联系客服";

	private SettingItemRenderer renderer;

	private PropertyFile strings;
	/**
	 * One entry per kept label, in configured order. Grid indices at or beyond its length paint
	 * nothing and do nothing.
	 */
	private SettingItem[] items;

	private GridComponent gridComponent;
	private GridCell gridSelection;
	
	//切换账号，退出游戏询问
	private String switchAccountPrompt;
	private String exitGamePrompt;
	private String highQualityPrompt;

	public SettingView() {
		super("setting.bin");
	}

	/**
	 * The prompt getters return null until init has loaded the prompts from ui-setting.properties.
	 */
	public static String getSwitchAccountPrompt(SettingView view) {
		return view.switchAccountPrompt;
	}

	public static String getHighQualityPrompt(SettingView view) {
		return view.highQualityPrompt;
	}

	public static String getExitGamePrompt(SettingView view) {
		return view.exitGamePrompt;
	}

	private void exitGame() {
		// When the platform handles exit, the view is removed and the platform exits with no
		// prompt. In every other case, including when there is no PlatformConfig instance, a
		// confirm dialog is pushed.
		if (PlatformConfig.getInstance() != null&&PlatformConfig.getInstance().handlesExit()) {
			getViewStack().remove(this);
			PlatformConfig.getInstance().exit();
		} else {
			getViewStack().push(new ConfirmDialogView(new ExitGameConfirmHandler(this)));
		}
	}

	@Override
	public int getSelectedColumn(GridComponent grid) {
		// Reports the selected cell's column, or -1 when nothing is selected. gridSelection is
		// set in onSelect and cleared in onDeselect.
		return gridSelection != null ? gridSelection.getColumn() : -1;
	}

	@Override
	public int getPageCount(PageComponent page) {
		// The page indicator uses the grid's own count, so the two always agree.
		return getPageCount(gridComponent);
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int screenWidth, int screenHeight) {
		try {
			// Any IOException stops setup at that point, and the view leaves the stack unshown.
			strings = PropertyFile.load(GameMIDlet.getCnPath() + "ui-setting.properties", "utf-8");
			boolean addToItems;

			SpriteSheet iconSheet = ResourceLoader.getInstance().loadSpriteSheet(GameMIDlet.getGroupPath() + "icon.bin");

			PropertyFile configStrings = PropertyFile.load(GameMIDlet.getPropertiesPath() + "properties_setting.properties", "utf-8");
			String labels[];
			// One of four order keys is chosen: third-party platform or not, crossed with whether
			// the edition is primary.
			if (PlatformConfig.getInstance() != null && PlatformConfig.getInstance().isThirdParty()) {
				if(!Edition.isPrimary()) {
					// The value is a comma-separated list, so "a,b" gives two labels in that
					// order.
					labels = StringUtil.split(configStrings.get("五版第三方设置顺序"), ",");
				} else {
					labels = StringUtil.split(configStrings.get("第三方设置顺序"), ",");
				}
			} else {
				if(!Edition.isPrimary()) {
					labels = StringUtil.split(configStrings.get("五版设置顺序"), ",");
				} else {
					labels = StringUtil.split(configStrings.get("设置顺序"), ",");
				}
			}

			Vector<String> filteredLabels = new Vector<String>();
			for (int row = 0; row < labels.length; ++row) {
				// Labels with no check below are always kept. With no PlatformConfig instance,
				// every platform-gated label is kept, while high quality still depends on
				// HighQualitySetting.isSupported().
				addToItems = true;
				if (soundLabel.equals(labels[row])) {
					if (PlatformConfig.getInstance() == null || PlatformConfig.getInstance().hasSoundOption()) {
						addToItems = true;
					} else {
						addToItems = false;
					}
				}else if (highQualityLabel.equals(labels[row])) {
					if (HighQualitySetting.getInstance().isSupported()) {
						addToItems = true;
					} else {
						addToItems = false;
					}
				}else if(switchAccountLabel.equals(labels[row])){
					if(PlatformConfig.getInstance() == null || PlatformConfig.getInstance().hasSwitchAccount()){
						addToItems = true;
					} else {
						addToItems = false;
					}
				}else if(helpLabel.equals(labels[row])){
					if(PlatformConfig.getInstance() == null || PlatformConfig.getInstance().hasHelp()){
						addToItems = true;
					} else {
						addToItems = false;
					}
					
				}else if(aboutLabel.equals(labels[row])){
					if(PlatformConfig.getInstance() == null || PlatformConfig.getInstance().hasAbout()){
						addToItems = true;
					} else {
						addToItems = false;
					}
				}else if(moreGamesLabel.equals(labels[row])){
					if(PlatformConfig.getInstance() == null || PlatformConfig.getInstance().hasMoreGames()){
						addToItems = true;
					} else {
						addToItems = false;
					}
				}

				if (addToItems) {
					filteredLabels.addElement(labels[row]);
				}
			}
			items = new SettingItem[filteredLabels.size()];

			for (int i = 0; i < items.length; ++i) {
				String labelName = filteredLabels.elementAt(i);
				// The display name is looked up in ui-setting.properties under the label followed
				// by a name suffix.
				String itemName = strings.get(labelName + ".名称");
				// Small screens get text-only items. Icons and platform titles are set up only for
				// larger screens.
				if (GameMIDlet.smallScreen) {
					items[i] = new SettingItem(this, labelName, itemName);
				} else {
					if(moreGamesLabel.equals(labelName)){
						// A platform title replaces the file name only when the platform offers
						// the item and returns a non-null title.
						if(PlatformConfig.getInstance()!=null&&PlatformConfig.getInstance().hasMoreGames()&&PlatformConfig.getInstance().getMoreGamesTitle()!=null){
							itemName = PlatformConfig.getInstance().getMoreGamesTitle();
							moreGamesIndex = i;
						}
					}else if(aboutLabel.equals(labelName)){
						if(PlatformConfig.getInstance()!=null&&PlatformConfig.getInstance().hasAbout()&&PlatformConfig.getInstance().getAboutTitle()!=null){
							itemName = PlatformConfig.getInstance().getAboutTitle();
						}
					}else if(helpLabel.equals(labelName)){
						if(PlatformConfig.getInstance()!=null&&PlatformConfig.getInstance().hasHelp()&&PlatformConfig.getInstance().getHelpTitle()!=null){
							itemName = PlatformConfig.getInstance().getHelpTitle();
						}
					}
					// The icon entry must list at least two frame names: the first gives the
					// highlighted icon and the second the normal one.
					String[] iconNames = StringUtil.split(configStrings.get(labelName
							+ ".图标"), ",");
					IconImage highlightedIcon = new IconImage(iconSheet.getFrame(iconNames[0]), iconSheet, images);
					ResourceCache.getInstance().register(highlightedIcon, images);
					IconImage normalIcon = new IconImage(iconSheet.getFrame(iconNames[1]), iconSheet, images);
					ResourceCache.getInstance().register(normalIcon, images);
					items[i] = new SettingItem(this, labelName, itemName,
							highlightedIcon, normalIcon);
				}
			}

			switchAccountPrompt = strings.get("切换账号询问");
			exitGamePrompt = strings.get("退出游戏询问");
			highQualityPrompt = strings.get("高清询问");

			// The renderer, grid handler and page metrics are wired only after items is built,
			// because getPageCount and paintCell read it.
			renderer = new SettingItemRenderer();
			renderer.init(images);
			gridComponent = (GridComponent) tree.getComponent(gridLabel);
			gridComponent.setHandler(this);
			((PageComponent) tree.getComponent(pageLabel)).setMetrics(this, gridComponent.getPagerStyle());
		} catch (IOException e) {
			e.printStackTrace();
			getViewStack().remove(this);
		}
	}

	@Override
	public void paintCell(GridComponent component, GameGraphics g, int page,
			int row, int column, boolean selected, int x, int y, int width,
			int height) {
		// Cells whose flat index runs past the last item stay blank, for example the unused slots
		// on the last page.
		int index = GridUtil.indexOf(component, page, row, column);
		if (index < items.length) {
			if (GameMIDlet.smallScreen) {
				renderer.paintText(g, x, y, SettingItem.getTitle(items[index]), selected);
			} else {
				IconImage iconHighlighted = null;
				IconImage iconNormal = null;
				// For sound and high quality, both icon slots get the same icon: highlighted when
				// the setting is on, normal when it is off. The cell then shows the setting's
				// state rather than its selection. Other items pass the highlighted and normal
				// icons as given.
				if (soundLabel.equals(SettingItem.getKey(items[index]))) {
					if (SoundManager.getInstance().isEnabled()) {
						iconHighlighted = SettingItem.getHighlightedIcon(items[index]);
						iconNormal = SettingItem.getHighlightedIcon(items[index]);
					} else {
						iconHighlighted = SettingItem.getNormalIcon(items[index]);
						iconNormal = SettingItem.getNormalIcon(items[index]);
					}
				}else if(highQualityLabel.equals(SettingItem.getKey(items[index]))){
					if(HighQualitySetting.getInstance().isEnabled()){
						iconHighlighted = SettingItem.getHighlightedIcon(items[index]);
						iconNormal = SettingItem.getHighlightedIcon(items[index]);
					}else{
						iconHighlighted = SettingItem.getNormalIcon(items[index]);
						iconNormal = SettingItem.getNormalIcon(items[index]);
					}
				} else {
					iconHighlighted = SettingItem.getHighlightedIcon(items[index]);
					iconNormal = SettingItem.getNormalIcon(items[index]);
				}
				renderer.paintItem(g, x, y, iconHighlighted, iconNormal, SettingItem.getKey(items[index]), SettingItem.getTitle(items[index]), selected);
			}
		}
	}

	@Override
	protected void onSelect(Object key) {
		if (key instanceof GridCell) {
			// Only grid cells are recorded, so selecting a button leaves gridSelection as it was.
			gridSelection = (GridCell) key;
		}
		super.onSelect(key);
	}

	@Override
	public int getCurrentPage(PageComponent component) {
		return gridComponent.getCurrentPage();
	}

	@Override
	public int getPageCount(GridComponent g) {
		int pageItems = g.getColumnCount() * g.getRowCount();
		// Ceiling division. With 7 items on a 2x3 grid there are 6 per page, and 7 % 6 = 1 gives
		// 7/6 + 1 = 2 pages. 6 items give exactly 1 page, and no items give 0.
		return items.length % pageItems == 0 ? items.length / pageItems
				: (items.length / pageItems) + 1;
	}

	@Override
	public int getSelectedRow(GridComponent component) {
		return gridSelection != null ? gridSelection.getRow() : -1;
	}

	@Override
	protected void onDeselect(Object key) {
		// Every deselect clears the selection, whatever its key.
		gridSelection = null;
		super.onDeselect(key);
	}

	@Override
	protected void pointerDragged(int x, int y) {
		// The grid takes the drag before the base view does.
		gridComponent.pointerDragged(true, 0, 0, x, y);
		super.pointerDragged(x, y);
	}

	@Override
	protected void pointerPressed(int x, int y) {
		gridComponent.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y) {
		gridComponent.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);

	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent) {
			if (closeLabel.equals(((ButtonComponent) key).getName())) {
				getViewStack().remove(getView());
			}
		} else if (key instanceof GridCell) {
			GridCell cell = (GridCell) key;
			int index = GridUtil.indexOf(cell.getGrid(), cell.getPage(),
					cell.getRow(), cell.getColumn());
			// Uses the same bound as paintCell, so taps on empty cells past the last item are
			// ignored.
			if (index < items.length) {
				String labelName = SettingItem.getKey(items[index]);

				if (soundLabel.equals(labelName)) {
					// Flips sound on or off. The sound cell's icon follows the new state the next
					// time paintCell runs.
					SoundManager.getInstance().setEnabled(
							SoundManager.getInstance().isEnabled() ? false : true);
				} else if (giftExchangeLabel.equals(labelName)) {//礼品兑换
					// Settings is removed before the new view is pushed, so it is replaced rather
					// than kept underneath. Switch account, exit and high quality instead push a
					// dialog over this view.
					getViewStack().remove(getView());
					getViewStack().push(new GiftExchangeView());
				} else if (switchAccountLabel.equals(labelName)) {//切换账号
					getViewStack().push(new ConfirmDialogView(new SwitchAccountConfirmHandler(this)));
				} else if (exitLabel.equals(labelName)) {//退出游戏
					exitGame();
				} else if (rechargeLabel.equals(labelName)) {//充值
					getViewStack().remove(getView());
					getViewStack().push(
							new ChargeChooseView(0));

				}else if(highQualityLabel.equals(labelName)){//高清
					// Turning high quality on asks for confirmation through
					// HighQualityConfirmHandler. Turning it off happens at once, since the toggle
					// below only runs while it is enabled.
					if(!HighQualitySetting.getInstance().isEnabled()){
						getViewStack().push(
								new ConfirmDialogView(
										new HighQualityConfirmHandler(this)));
					}else{
						HighQualitySetting.getInstance().setEnabled(HighQualitySetting.getInstance().isEnabled()?false:true);
					}
				}else if(helpLabel.equals(labelName)){//帮助
					// With a platform, the help text replaces this view only if it is non-null and
					// non-empty; otherwise nothing happens. Without a platform the view simply
					// closes. About follows the same pattern.
					if(PlatformConfig.getInstance()!=null){
						String text = PlatformConfig.getInstance().getHelpText();
						if(text!=null&&!"".equals(text)){
							getViewStack().remove(getView());
							getViewStack().push(new LongInfoDialogView(text));
						}
					}else{
						getViewStack().remove(getView());
					}
				}else if(aboutLabel.equals(labelName)){//关于
					if(PlatformConfig.getInstance()!=null){
						String text = PlatformConfig.getInstance().getAboutText();
						if(text!=null&&!"".equals(text)){
							getViewStack().remove(getView());
							getViewStack().push(new LongInfoDialogView(text));
						}
					}else{
						getViewStack().remove(getView());
					}
				}else if(moreGamesLabel.equals(labelName)){//更多游戏
					// Without a platform, more games just closes this view.
					if(PlatformConfig.getInstance()!=null){
						try {
							// Opens the platform URL without closing this view. A UrlOpenException
							// is only printed.
							GameMIDlet.instance.openUrl(PlatformConfig.getInstance().getMoreGamesUrl());
						} catch (UrlOpenException e) {
							e.printStackTrace();
						}
					}else{
						getViewStack().remove(getView());
					}
				}else if(contactLabel.equals(labelName)&&PlatformConfig.getInstance()!=null&&PlatformConfig.getInstance().getContactText()!=null){//联系客服
					getViewStack().remove(getView());
					getViewStack().push(new LongInfoDialogView(PlatformConfig.getInstance().getContactText()));
				} else {
					// This fallback serves any other label, including contact without platform
					// text. It looks up a description under the label followed by a description
					// suffix in ui-setting.properties and shows it in a long info dialog that
					// replaces this view.
					String text = strings.get(labelName + ".说明");
					getViewStack().remove(getView());
					getViewStack().push(new LongInfoDialogView(text));
				}
			}
		}
	}

}
