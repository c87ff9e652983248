/*
 * Lets the player pick an avatar from a paged grid and a role name, then asks the server to create
 * the role. init loads the avatar ids and message templates from property files, preselects a
 * random avatar, requests a random name behind a LoadingView, and builds one PlayerHeadRow per id.
 * avatarId, lowLevel and roleName change both on taps here and through the static accessors.
 * lowLevel always follows the chosen avatar compared with levelThreshold and decides which kind of
 * random name is requested. The create button checks the name for being empty, for special
 * characters and for a length of 2 to 7 before createRole is sent.
 */
package com.lorlevo.login.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.GridComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Random;

import unnamed.BaseView;
import unnamed.ResponseAdapter;
import unnamed.ComponentTree;
import unnamed.CreateRoleHandler;
import unnamed.CreateRoleNameListener;
import unnamed.GameGraphics;
import unnamed.GridCell;
import unnamed.GridLayoutHandler;
import unnamed.GridUtil;
import unnamed.ListenerBroadcaster;
import unnamed.LoginViewFactory;
import unnamed.PlayerHeadRow;
import unnamed.PropertyFile;
import unnamed.StringUtil;
import unnamed.TextInputDialog;
import unnamed.TextInputFactory;
import unnamed.TextValueProvider;
import unnamed.ViewTransition;

public class CreateRoleView extends BaseView implements GridLayoutHandler,
		TextValueProvider {

	/**
	 * Built in init, one per entry of avatarIds and in the same order.
	 */
	private PlayerHeadRow[] roleCells;

	private GridComponent gridComponent;

	private int pageCount;

	/**
	 * Message templates from ui_login.properties, shown in InfoDialogView dialogs;
	 * nameLengthMessage gets its limits filled in during init.
	 */
	private String nameExistsMessage;

	private String nameEmptyMessage;

	private String nameLengthMessage;

	private String nameSpecialMessage;

	private boolean lowLevel;

	/**
	 * Ids as strings from properties_login.properties; an entry is parsed to an int each time it
	 * is selected.
	 */
	private String[] avatarIds;

	/**
	 * Index into avatarIds of the avatar preselected in init; it also sets the initial grid
	 * highlight.
	 */
	private int randomIndex;

	/**
	 * Avatar ids below this set lowLevel: id 150 gives true, and id 200 or above gives false.
	 */
	private final int levelThreshold = 200;

	private final String gridKey = "网格";

	private final String nameKey = "名称";

	private final String nameBoxKey = "名称框";

	private final String diceKey = "骰子";

	private final String createKey = "创建";

	private final String closeKey = "关闭";

	private int selectedRow = -1;
	private int selectedColumn = -1;

	private String roleName = "";
	/**
	 * -1 until init picks an avatar, and again after a tap past the last avatar.
	 */
	private int avatarId = -1;
	private ResponseAdapter listener;
	private Random random;
	private int serverId;
	private String serverName;

	public CreateRoleView() {
		super("create_role.bin");

		this.listener = new CreateRoleHandler(this);
		this.random = new Random();
	}

	public CreateRoleView(String serverName, int serverId) {
		this();
		this.serverId = serverId;
		this.serverName = serverName;
	}

	@Override
	public int getSelectedColumn(GridComponent gridComponent) {
		return this.selectedColumn;
	}

	@Override
	public int getSelectedRow(GridComponent gridComponent) {
		return this.selectedRow;
	}

	/**
	 * Returns its argument, as setAvatarId does.
	 */
	public static String setRoleName(CreateRoleView view, String name) {
		view.roleName = name;
		return name;
	}

	public static int setAvatarId(CreateRoleView view, int avatarId) {
		view.avatarId = avatarId;
		// The flag follows the avatar, also for the random one the create reply picks.
		view.lowLevel = avatarId < view.levelThreshold;
		return avatarId;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable shared, int width, int height) {
		ListenerBroadcaster.getInstance().addListener(this.listener);
		try {
			PropertyFile prop = PropertyFile.load(
					GameMIDlet.getPropertiesPath() + "properties_login.properties",
					"utf-8");

			// Ids are comma separated. Each must parse as an int, because the selected id is also
			// stored as avatarId.
			this.avatarIds = StringUtil
					.split(prop.get("角色头像ID"), ",");
			PropertyFile uiProp = PropertyFile.load(GameMIDlet.getCnPath()
					+ "ui_login.properties", "utf-8");
			this.nameExistsMessage = uiProp.get("create_role.角色名称已存在提示");
			this.nameLengthMessage = uiProp.get("create_role.角色名称长度提示");
			// The 2 and 7 filled in here are the same limits the create button checks and the name
			// dialog is opened with.
			this.nameLengthMessage = StringUtil.replace(this.nameLengthMessage,
					"${min}", String.valueOf(2));
			this.nameLengthMessage = StringUtil.replace(this.nameLengthMessage,
					"${max}", String.valueOf(7));
			this.nameSpecialMessage = uiProp.get("create_role.角色名含有特殊字符提示");
			this.nameEmptyMessage = uiProp.get("create_role.角色名不为空提示");
			// Picks an index from 0 to length - 1. Random.nextInt throws on 0, so at least one id
			// is needed.
			this.randomIndex = this.random.nextInt(this.avatarIds.length);
			this.avatarId = Integer.parseInt(this.avatarIds[this.randomIndex]);
			if (this.avatarId < this.levelThreshold) {
				this.lowLevel = true;
			} else {
				this.lowLevel = false;
			}
			// The first random-name request uses the lowLevel flag of the preselected avatar.
			getViewStack().push(new LoadingView());
			GameMIDlet.getPlayerData().getSender().requestRandomName(this.lowLevel);
		} catch (IOException e) {
			e.printStackTrace();
		}

		TextComponent nameComp = (TextComponent) tree.getComponent(nameKey);
		nameComp.setTextProvider(this);

		this.gridComponent = ((GridComponent) tree.getComponent(gridKey));
		this.gridComponent.setHandler(this);

		this.roleCells = new PlayerHeadRow[this.avatarIds.length];
		for (int i = 0; i < this.avatarIds.length; i++) {
			this.roleCells[i] = new PlayerHeadRow(this.avatarIds[i]);
			this.roleCells[i].init(this, getResources(),
					this.gridComponent.getCellWidth());
		}

		int pageSize = this.gridComponent.getColumnCount()
				* this.gridComponent.getRowCount();
		// Rounds up as in ChooseNationView: 8 ids at 6 per page give 1, plus 1 for the remainder,
		// so 2 pages.
		this.pageCount = (this.avatarIds.length / pageSize);
		// Row and column of the preselected avatar in its page: index 5 on 3 x 2 gives row 1, column 2.
		this.selectedRow = (this.randomIndex % pageSize / this.gridComponent.getColumnCount());
		this.selectedColumn = (this.randomIndex % this.gridComponent.getColumnCount());
		if (this.avatarIds.length % pageSize != 0)
			this.pageCount += 1;

		// Started here and stopped in onShown.
		ViewTransition.getInstance().start(tree, width);
	}

	@Override
	protected void pointerPressed(int x, int y) {
		// The grid gets the event first, at offset 0,0, then the base view handles it.
		this.gridComponent.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y) {
		this.gridComponent.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void pointerDragged(int x, int y) {
		this.gridComponent.pointerDragged(true, 0, 0, x, y);

		super.pointerDragged(x, y);
	}

	@Override
	public int getPageCount(GridComponent gridComponent) {
		return this.pageCount;
	}

	@Override
	public String getText(TextComponent textComponent) {
		// Only the name component shows the role name; every other text component gets an empty
		// string.
		if (textComponent.getName().equals(nameKey))
			return this.roleName;
		return "";
	}

	@Override
	public void paintCell(GridComponent gridComponent, GameGraphics g, int page,
			int row, int column, boolean isActive, int x, int y, int width,
			int height) {
		// GridUtil.indexOf takes page, row and column in that order. Positions past the last
		// avatar draw nothing.
		int index = GridUtil.indexOf(gridComponent, page, row, column);
		if (index < this.roleCells.length) {
			this.roleCells[index].draw(g, x, y, isActive);
		}
	}

	@Override
	protected void onAction(Object sender) {
		if ((sender instanceof ButtonComponent)) {
			ButtonComponent button = (ButtonComponent) sender;
			if (button.getName() != null) {
				if (button.getName().equals(closeKey)) {
					// Close replaces this view with a new login view from LoginViewFactory.
					getViewStack().remove(this);
					getViewStack().push(LoginViewFactory.create());
				} else if (button.getName().equals(nameBoxKey)) {
					TextInputDialog input = TextInputFactory.getDialog();
					// The dialog gets a CreateRoleNameListener for this view and opens with the
					// current name; the 7 matches the length limit.
					input.setListener(new CreateRoleNameListener(this));
					input.open(0, 7, this.roleName);
				} else if (button.getName().equals(diceKey)) {
					getViewStack().push(new LoadingView());
					// Each dice press requests another random name for the current lowLevel flag.
					GameMIDlet.getPlayerData().getSender().requestRandomName(this.lowLevel);
				} else if (button.getName().equals(createKey)) {
					// Checks run in order and only the first failure is shown: "a!" gets the
					// special-character message, not the length message.
					if ((this.roleName == null) || ("".equals(this.roleName))) {
						getViewStack().push(
								new InfoDialogView(this.nameEmptyMessage));
					} else if (containsSpecialChar(this.roleName)) {
						getViewStack().push(new InfoDialogView(this.nameSpecialMessage));
					} else if ((this.roleName.length() < 2)
							|| (this.roleName.length() > 7)) {
						getViewStack().push(new InfoDialogView(this.nameLengthMessage));
					} else {
						getViewStack().push(new LoadingView());
						// Only the name is sent here; the avatar id and flag stay in this view.
						GameMIDlet.getPlayerData().getSender().createRole(this.roleName);

					}
				}
			}
		} else if ((sender instanceof GridCell)) {
			GridCell cell = (GridCell) sender;

			// The highlight moves even when the tapped cell holds no avatar.
			this.selectedRow = cell.getRow();
			this.selectedColumn = cell.getColumn();

			int index = GridUtil.indexOf(cell.getGrid(), cell.getPage(),
					cell.getRow(), cell.getColumn());

			// Taps past the last avatar set avatarId to -1 instead of reading an id.
			if (index < this.roleCells.length) {
				this.avatarId = Integer.parseInt(this.avatarIds[index]);
				if (this.avatarId < this.levelThreshold) {
					this.lowLevel = true;
				} else {
					this.lowLevel = false;
				}
			} else {
				this.avatarId = -1;
			}
		}
	}

	/**
	 * Returns true as soon as any character of the fixed set occurs in the string, and false for
	 * an empty string. Called only after roleName has been checked for null.
	 */
	private boolean containsSpecialChar(String string) {
		char[] specialChars = "[ `~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？-]"
				.toCharArray();
		boolean flag = false;
		for (int i = 0; i < specialChars.length; i++) {
			int index = string.indexOf(specialChars[i]);
			if (index != -1) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	@Override
	protected void onShown() {
		ViewTransition.getInstance().stop();
		super.onShown();
	}

	@Override
	protected void release() {
		ListenerBroadcaster.getInstance().removeListener(this.listener);
		// Unlike ChooseNationView, this does not clear the ResourceCache.
		super.release();
	}

	public static int getAvatarId(CreateRoleView view) {
		return view.avatarId;
	}

	public static String[] getAvatarIds(CreateRoleView view) {
		return view.avatarIds;
	}

	public static Random getRandom(CreateRoleView view) {
		return view.random;
	}

	public static String getRoleName(CreateRoleView view) {
		return view.roleName;
	}

	public static boolean isLowLevel(CreateRoleView view) {
		return view.lowLevel;
	}

	public static String getNameExistsMessage(CreateRoleView view) {
		return view.nameExistsMessage;
	}

	public static String getServerName(CreateRoleView view) {
		return view.serverName;
	}

	public static int getServerId(CreateRoleView view) {
		return view.serverId;
	}
}
