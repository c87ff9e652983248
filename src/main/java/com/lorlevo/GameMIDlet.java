/*
 * Boots the game and serves as its entry point. The first onStart loads the server URL, creates
 * every manager singleton, builds the player, world and connection services and the framework,
 * then pushes the first screen; later onStart calls resume instead. The static getters give the
 * rest of the program the services, the framework and the asset paths, so they return null until
 * that first onStart has finished. onPause and onStart share musicWasOn, which keeps sound muted
 * while paused and restores it on resume. When the MIDlet is destroyed, the loaded URL is opened
 * if one was read.
 */
package com.lorlevo;

import com.lorlevo.login.view.QuitView;
import com.lorlevo.login.view.SoundSettingView;
import com.lorlevo.view.SPSlashView;

import java.io.IOException;

import unnamed.ActivityManager;
import unnamed.AllianceManager;
import unnamed.ArenaManager;
import unnamed.ArmyManager;
import unnamed.BackKeyHandler;
import unnamed.BaseMIDlet;
import unnamed.BattleManager;
import unnamed.BuildingManager;
import unnamed.ChannelConfig;
import unnamed.ChatManager;
import unnamed.CityManager;
import unnamed.ClientHub;
import unnamed.ConnectionController;
import unnamed.ConnectionWatcher;
import unnamed.EquipManager;
import unnamed.EventDispatcher;
import unnamed.ResultListener;
import unnamed.FriendManager;
import unnamed.GameFramework;
import unnamed.BaseView;
import unnamed.GiftManager;
import unnamed.GuideManager;
import unnamed.HeroManager;
import unnamed.ItemCache;
import unnamed.ItemInfoRegistry;
import unnamed.ItemRegistry;
import unnamed.ListenerBroadcaster;
import unnamed.PacketVisitor;
import unnamed.MIDletEventHandler;
import unnamed.MailManager;
import unnamed.MapManager;
import unnamed.MarketManager;
import unnamed.SoundManager;
import unnamed.NetworkListenerHub;
import unnamed.StatusListener;
import unnamed.NoticeManager;
import unnamed.PlatformBridge;
import unnamed.PlayTimeTracker;
import unnamed.PlayerManager;
import unnamed.TroopConfig;
import unnamed.PlayerService;
import unnamed.PropertyFile;
import unnamed.QuestManager;
import unnamed.RankManager;
import unnamed.RechargeManager;
import unnamed.ResourceLoader;
import unnamed.ResourcePool;
import unnamed.ScreenRenderer;
import unnamed.ItemShopManager;
import unnamed.SignInManager;
import unnamed.SkillManager;
import unnamed.SoundSupport;
import unnamed.SystemState;
import unnamed.TaskManager;
import unnamed.TechManager;
import unnamed.TreasureShopManager;
import unnamed.UrlOpenException;
import unnamed.UserNameManager;
import unnamed.ViewHelper;
import unnamed.VipManager;
import unnamed.WorldService;

public class GameMIDlet extends BaseMIDlet implements BackKeyHandler
{
	/**
	 * Built when the class loads, from a fixed prefix followed by the build number from ClientHub.
	 */
	public static final String version = "11.03.80."+ClientHub.getBuildNumber();
	/**
	 * Set during the first onStart only when width is at most 640 and height is at most 360. For
	 * example, 640x360 counts as small and 800x480 does not. Nothing here sets it back to false.
	 */
	public static boolean smallScreen = false;

	/**
	 * The framework and the three services are static and are assigned once in the first onStart.
	 * Before that, their getters return null.
	 */
	private static GameFramework framework;
	private static PlayerService playerData;
	private static WorldService worldData;
	private static ConnectionController dataService;

	private static String propertiesPath = "/properties/";
	private static String cnPath = "/cn/";
	private static String scriptPath = "/script/";
	private static String mapPath = "/map/";
	private static String uiPath = "/ui/";
	private static String groupPath = "/group/";
	private static String pngPath = "/png/";
	private static String actPath = "/act/";

    /**
     * Assigned by the constructor. getPlatform passes it to PlatformBridge.getInstance.
     */
    public static GameMIDlet instance;

	/**
	 * Read from the "url" key of ip.txt under the script path. It stays null if that load throws,
	 * and onDestroy then skips opening it.
	 */
	private String serverUrl;

	/**
	 * Written in onPause before sound is muted, and read back in the resume branch of onStart.
	 */
	private boolean musicWasOn;

	/**
	 * Separates the first onStart, which does full setup, from later resume calls. It also stops
	 * onPause from touching the framework before the framework exists.
	 */
	private boolean initialized;

	public GameMIDlet()
	{
		instance = this;
	}

	public static GameFramework getFramework()
	{
		return framework;
	}

	public static PlayerService getPlayerData()
	{
		return playerData;
	}

	public static WorldService getWorldData()
	{
		return worldData;
	}

	public static String getPropertiesPath()
	{
		return propertiesPath;
	}

	public static String getCnPath()
	{
		return cnPath;
	}

	public static String getMapPath()
	{
		return mapPath;
	}

	public static String getUiPath()
	{
		return uiPath;
	}

	public static String getGroupPath()
	{
		return groupPath;
	}
	
    public static String getPngPath()
    {
        return pngPath;
    }

    public static String getScriptPath()
    {
        return scriptPath;
    }

    public static ConnectionController getDataService()
    {
        return dataService;
    }

    public static PlatformBridge getPlatform()
    {
        return PlatformBridge.getInstance(instance);
    }

    /**
     * Returns the same field as getPlayerData.
     */
    public static PlayerService getPlayerInfo()
	{
		return playerData;
	}

    public static WorldService getWorldInfo()
	{
		return worldData;
	}

	/**
	 * Pushes SoundSettingView when sound is supported and either there is no channel config or the
	 * config enables both sound and its setting. In every other case it pushes SPSlashView.
	 */
	private void showStartScreen()
	{
		if (SoundSupport.isAvailable())
		{
			if (ChannelConfig.getInstance() != null)
			{
				if (ChannelConfig.getInstance().isSoundEnabled() && ChannelConfig.getInstance().isSoundSettingEnabled())
				{
					framework.getViewManager().push(new SoundSettingView());
				}
				else
				{
					framework.getViewManager().push(new SPSlashView());
					// Passes the manager's current enabled flag back into setEnabled, so the flag
					// is unchanged but setEnabled still runs once before the splash view is shown.
					SoundManager.getInstance().setEnabled(SoundManager.getInstance().isEnabled());
				}
			}
			else
			{
				framework.getViewManager().push(new SoundSettingView());
			}
		}
		else
		{
			framework.getViewManager().push(new SPSlashView());
		}
	}

	@Override
	protected void onDestroy(boolean unloading)
	{
		// Only a non-empty URL is opened. If opening fails, the stack trace is printed and
		// destruction continues.
		if (serverUrl != null && serverUrl.length() > 0)
		{
			try
			{
				openUrl(serverUrl);
			}
			catch (UrlOpenException e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onBackPressed()
	{
		// Returns true, consuming the back key, only when the channel config asks for quit
		// confirmation. It reuses a QuitView already held by the view manager if one exists,
		// otherwise it creates a new one. Returning false leaves back handling to the caller.
		if (ChannelConfig.getInstance() != null && ChannelConfig.getInstance().isQuitConfirmEnabled())
		{
			BaseView quitView = framework.getViewManager().findView(QuitView.class);
			if (quitView != null)
			{
				framework.getViewManager().push(quitView);
			}
			else
			{
				framework.getViewManager().push(new QuitView());
			}

			return true;
		}
		return false;
	}

	@Override
	protected void onPause()
	{
		// Skipped before the first onStart, because framework is still null then.
		if (initialized)
		{
			framework.pause();
			SystemState.suspend();

			// The flag must be saved before it is set to false; in the other order, resume would
			// always restore silence.
			musicWasOn = SoundManager.getInstance().isEnabled();
			SoundManager.getInstance().setEnabled(false);
		}
	}

	@Override
	protected void onStart()
	{
		if (!initialized)
		{
			SystemState.initialize();

			try
			{
				// If the file is missing or unreadable, serverUrl stays null and startup continues
				// without it.
				serverUrl = PropertyFile.load(getScriptPath()+"ip.txt", "utf-8").get("url");
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}

			ResourcePool.init(100, 10, 4, null);

			// Each getInstance result is discarded. The calls only force every manager to be
			// created here, during startup, in this order.
			TaskManager.getInstance();
			PlayTimeTracker.getInstance();
			BuildingManager.getInstance();
			HeroManager.getInstance();
			ItemCache.getInstance();
			MailManager.getInstance();
			ArmyManager.getInstance();
			CityManager.getInstance();
			PlayerManager.getInstance();
			TroopConfig.getInstance();
			ItemInfoRegistry.getInstance();
			ItemRegistry.getInstance();
			TechManager.getInstance();
			QuestManager.getInstance();
			AllianceManager.getInstance();
			ChatManager.getInstance();
			BattleManager.getInstance();
			RankManager.getInstance();
			ItemShopManager.getInstance();
			TreasureShopManager.getInstance();
			VipManager.getInstance();
			GiftManager.getInstance();
			ActivityManager.getInstance();
			ArenaManager.getInstance();
			EquipManager.getInstance();
			SkillManager.getInstance();
			FriendManager.getInstance();
			MarketManager.getInstance();
			ResourceLoader.getInstance();
			MapManager.getInstance();
			SignInManager.getInstance();
            NoticeManager.getInstance();
			RechargeManager.getInstance();
			GuideManager.getInstance();
			UserNameManager.getInstance();

			// Each service takes its listener hub cast to the interface its constructor expects.
			playerData = new PlayerService((PacketVisitor) ListenerBroadcaster.getInstance());
			worldData = new WorldService((ResultListener) EventDispatcher.getInstance());
			dataService = new ConnectionController((StatusListener) NetworkListenerHub.getInstance());

			// Created only after the services, because the view manager, the connection watcher
			// and the platform attachment below all depend on the framework.
			framework = new GameFramework(this, new ScreenRenderer(), new MIDletEventHandler(this));

			// A channel config that disables sound mutes the manager before the first screen is
			// chosen.
			if (ChannelConfig.getInstance() != null && !ChannelConfig.getInstance().isSoundEnabled())
			{
				SoundManager.getInstance().setEnabled(false);
			}

			if (framework.getScreenWidth() <= 640 && framework.getScreenHeight() <= 360)
			{
	            smallScreen = true;
			}

            // These register the framework's view manager, so they must come after the framework
            // is created and before any view is pushed.
            ViewHelper.setViewManager(framework.getViewManager());
            playerData.addConnectionListener(new ConnectionWatcher(framework.getViewManager()));

			PlatformBridge.getInstance(this).attach(framework);

			// The first screen is pushed last; initialized is set only after setup has fully
			// completed.
			showStartScreen();

			initialized = true;
		}
		else
		{
			// Resume branch: it reverses onPause, turning sound back on only if it was on when the
			// pause happened.
			framework.resume();
			SystemState.resume();
			SoundManager.getInstance().setEnabled(musicWasOn);
		}
	}
}
