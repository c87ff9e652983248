/*
 * Lists game servers and connects to the one the player picks, either from a list row or through
 * the recent-login button. init loads hint texts and phoneType, wraps each server in a ServerRow,
 * and registers this view as a connection listener. getItemCount, getItemHeight and paintItem draw
 * the list from those rows. connectToServer pushes a loading view and calls connect; the callbacks
 * either send the game version or pop that loading view and show an error. onHide unregisters the
 * listeners and requests a refresh, while release unbinds the manager that init bound.
 */
package com.lorlevo.login.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ServerInfo;
import unnamed.ComponentTree;
import unnamed.BaseView;
import unnamed.ListCellKey;
import unnamed.ListLayoutHandler;
import unnamed.ListenerBroadcaster;
import unnamed.LoginViewFactory;
import unnamed.GameGraphics;
import unnamed.PropertyFile;
import unnamed.ConnectionListener;
import unnamed.ResponseAdapter;
import unnamed.ServerListHandler;
import unnamed.ServerListManager;
import unnamed.ServerRefresher;
import unnamed.ServerRow;
import unnamed.SettingsManager;
import unnamed.StringUtil;
import unnamed.TextValueProvider;

public class ServerListView extends BaseView implements
        ConnectionListener, ListLayoutHandler, TextValueProvider {

    /**
     * Cached in init so the pointer handlers can pass raw touch coordinates straight to the list.
     */
    private ListComponent serverList;
    /**
     * Holds one row per entry of servers at the same index, so cell index i selects servers[i]. It
     * stays null when servers is null, and the list then reports zero items.
     */
    private ServerRow[] serverItems;
    private int phoneType;
    private String serverNameText;
    private String serverStatusText;
    private String noRecentLoginHint;
    private PropertyFile uiProperties;
    private long lastUpdateTime;
    private long refreshTime;
    /**
     * Holds the last server passed to connectToServer, readable through getSelectedServer even
     * when status blocked the connection.
     */
    private ServerInfo selectedServer;
    private String maintenanceHint;
    private String fullHint;
    private String closeLabel;
    private String listLabel;
    private final String recentLoginLabel;
    private final String serverLabel;
    private final String statusLabel;
    private ResponseAdapter eventListener;
    private ServerInfo[] servers;
    private ServerInfo recentServer;
    private String headerText;
    private String footerText;
    private String subtitle;
    /**
     * When true, servers with status 1 or 2 are connected to like any other.
     */
    private boolean allowFullServer;

    public ServerListView(ServerInfo[] servers,
            ServerInfo recentServer, String headerText,
            String footerText, String subtitle,
            boolean allowFullServer) {
        super("server_list.bin");
        this.recentLoginLabel = "最近登录";
        this.serverLabel = "服务器";
        this.statusLabel = "状态";
        this.closeLabel = "关闭";
        this.listLabel = "列表";
        this.eventListener = new ServerListHandler(this);
        this.servers = servers;
        this.recentServer = recentServer;
        this.headerText = headerText;
        this.footerText = footerText;
        this.subtitle = subtitle;
        this.allowFullServer = allowFullServer;
    }

    /**
     * Static accessor that also returns the value it has just stored.
     */
    public static long setRefreshTime(ServerListView view, long t) {
        return view.refreshTime = t;
    }

    public static String getHeaderText(ServerListView view) {
        return view.headerText;
    }

    /**
     * Records the choice, then either connects or shows a hint. Status 0 passes the first test and
     * connects. Status 2 with allowFullServer false shows fullHint and opens no connection.
     */
    private void connectToServer(ServerInfo serverData) {
        this.selectedServer = serverData;
        // status 2 means full, status 1 under maintenance; both are entered only when allowFullServer is set
        if (this.selectedServer.getStatus() != 2
                && this.selectedServer.getStatus() != 1
                || this.allowFullServer) {
            String host = this.selectedServer.getHost();
            int port = this.selectedServer.getPort();
            SettingsManager settings = SettingsManager.getInstance();
            // The fixed address "host:port" overrides both, as in ServerConnectTask: "gamehost:7000"
            // gives host "gamehost" and port 7000.
            if (settings.hasFixedServer()) {
                String[] addr = StringUtil.split(settings.getFixedServerAddress(), ":");
                host = addr[0];
                port = Integer.parseInt(addr[1]);
                System.out.println("到指定的服务器，" + host + ":" + port);
            }
            // onConnectError and onConnectFailed remove this loading view if it is still on top.
            getViewStack().push(new LoadingView());
            GameMIDlet.getPlayerData().connect(host, port);
        } else if (this.selectedServer.getStatus() == 2) {
            getViewStack().push(new InfoDialogView(this.fullHint));
        } else if (this.selectedServer.getStatus() == 1) {
            getViewStack().push(new InfoDialogView(this.maintenanceHint));
        }
    }

    public static String getFooterText(ServerListView view) {
        return view.footerText;
    }

    public static String getSubtitle(ServerListView view) {
        return view.subtitle;
    }

    public static int getPhoneType(ServerListView view) {
        return view.phoneType;
    }

    public static ServerInfo getSelectedServer(ServerListView view) {
        return view.selectedServer;
    }

    @Override
    public int getItemCount(ListComponent listComponent) {
        // Reports zero rows until init has built serverItems.
        return this.serverItems != null ? this.serverItems.length : 0;
    }

    @Override
    public int getItemHeight(ListComponent listComponent, int index) {
        return this.serverItems != null ? this.serverItems[index].getRowHeight() : 0;
    }

    @Override
    public String getText(TextComponent textComponent) {
        String s;
        if (textComponent.getName().equals(this.serverLabel)) {
            s = this.serverNameText;
        } else if (textComponent.getName().equals(this.statusLabel)) {
            s = this.serverStatusText;
        } else {
            s = "";
        }
        return s;
    }

    @Override
    protected void init(ComponentTree tree, Hashtable images, int width, int height) {
        // Registers with player data and the broadcaster before loading texts. onHide removes both
        // in reverse order.
        GameMIDlet.getPlayerData().addConnectionListener(this);
        ListenerBroadcaster.getInstance().addListener(eventListener);
        try {
            uiProperties = PropertyFile.load(
                    GameMIDlet.getCnPath() + "ui_login.properties",
                    "utf-8");
            noRecentLoginHint = uiProperties.get("最近无登陆信息提示");
            maintenanceHint = uiProperties.get("维护提示");
            fullHint = uiProperties.get("爆满提示");
            if (this.recentServer != null) {
                serverNameText = this.recentServer.getDisplayName();
                // The key is built from the status number, so status 2 reads the key "服务器状态.2".
                serverStatusText = uiProperties
                        .get("服务器状态." + this.recentServer.getStatus());
            } else {
                serverNameText = noRecentLoginHint;
                serverStatusText = "";
            }
            // If either file fails to load, the rest of this block is skipped and phoneType stays
            // 0.
            PropertyFile phoneProp = PropertyFile.load(
                    GameMIDlet.getScriptPath() + "ip.txt", "UTF-8");
            phoneType = Integer.parseInt(phoneProp.get("phoneType"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ((TextComponent) tree.getComponent(this.serverLabel)).setTextProvider(this);
        ((TextComponent) tree.getComponent(this.statusLabel)).setTextProvider(this);
        ((ListComponent) tree.getComponent(this.listLabel)).setLayoutHandler(this);
        serverList = (ListComponent) tree.getComponent(this.listLabel);
        if (servers != null) {
            this.serverItems = new ServerRow[servers.length];
            for (int i = 0; i < this.serverItems.length; i++) {
                this.serverItems[i] = new ServerRow(this.servers[i]);
                // Each row is laid out for the list's width using the loaded properties.
                // uiProperties is still null here if the load failed.
                this.serverItems[i].init(getResources(), serverList.getWidth(), uiProperties);
            }
        }
        // Bound here and unbound in release, not in onHide.
        ServerListManager.getInstance().bind(tree, width);
    }

    @Override
    public void paintItem(ListComponent listComponent, GameGraphics g, int index, boolean selected,
            int x, int y, int width, int height) {
        if (this.serverItems != null) {
            this.serverItems[index].draw(g, x, y, selected);
        }
    }

    @Override
    protected void pointerPressed(int x, int y) {
        // Passes the touch to the list with a zero origin, then to the base view. The drag and
        // release handlers follow the same order.
        serverList.pointerPressed(0, 0, x, y);
        super.pointerPressed(x, y);
    }

    @Override
    protected void pointerReleased(int x, int y) {
        serverList.pointerReleased(0, 0, x, y);
        super.pointerReleased(x, y);
    }

    @Override
    protected void onAction(Object source) {
        if (source instanceof ButtonComponent) {
            ButtonComponent btn = (ButtonComponent) source;
            if (btn.getName() != null) {
                if (btn.getName().equals(this.closeLabel)) {
                    // Replaces this view with a new login view from the factory.
                    getViewStack().remove(this);
                    getViewStack().push(LoginViewFactory.create());
                } else {
                    if (btn.getName().equals(this.recentLoginLabel)) {
                        // The recent-login button does nothing when there is no recent server.
                        if (this.recentServer != null) {
                            connectToServer(this.recentServer);
                        }
                        return;
                    }
                }
            }
        } else {
            if (source instanceof ListCellKey) {
                ListCellKey key = (ListCellKey) source;
                int index = key.getIndex();
                // A cell index beyond the built rows is ignored.
                if (this.serverItems != null && index < this.serverItems.length) {
                    connectToServer(servers[index]);
                }
            }
        }
    }

    @Override
    protected void pointerDragged(int x, int y) {
        serverList.pointerDragged(0, 0, x, y);
        super.pointerDragged(x, y);
    }

    @Override
    public void onHide() {
        // Calls the superclass first, then unregisters both listeners and asks the refresher to
        // refresh.
        super.onHide();
        ListenerBroadcaster.getInstance().removeListener(eventListener);
        GameMIDlet.getPlayerData().removeConnectionListener(this);
        ServerRefresher.getInstance().refresh();
    }

    @Override
    protected void release() {
        ServerListManager.getInstance().unbind();
        super.release();
    }

    @Override
    public void onConnectError() {
        // A loading view is removed only if it is on top, so an error that arrives without one
        // pops no other view.
        if (getViewStack().top() instanceof LoadingView) {
            getViewStack().remove(getViewStack().top());
        }
        getViewStack().push(new InfoDialogView("服务器连接错误"));
    }

    @Override
    public void onConnectFailed() {
        if (getViewStack().top() instanceof LoadingView) {
            getViewStack().remove(getViewStack().top());
        }
        getViewStack().push(new InfoDialogView("服务器连接失败"));
    }

    @Override
    public void onConnected() {
        // On connect, the client version is sent first and the time is noted in lastUpdateTime.
        GameMIDlet.getPlayerData().getSender().sendVersion(GameMIDlet.version);
        this.lastUpdateTime = System.currentTimeMillis();
    }
}
