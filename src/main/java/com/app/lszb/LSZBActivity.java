package com.app.lszb;

import android.app.Activity;
import android.os.Bundle;

import com.lorlevo.GameMIDlet;

import java.io.IOException;

import unnamed.ActivityWorker;
import unnamed.BaseMIDlet;
import unnamed.NetClient;
import unnamed.PropertyFile;
import unnamed.TextInputFactory;

/**
 * The game's Android host. It makes the MIDlet and drives it: start on every resume, pause on every
 * pause, destroy when the activity goes (unless the game has already ended itself); the back key
 * goes to the game first. After the first start, ActivityWorker connects the status service.
 */
public class LSZBActivity extends Activity
{
	private BaseMIDlet midlet;
	private NetClient client;
	private ActivityWorker worker;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TextInputFactory.setContext(this);
		midlet = new GameMIDlet();
		midlet.setActivity(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		midlet.start();
		// The first start has made the status service; its client connects once, off the game thread.
		if (worker == null)
		{
			worker = new ActivityWorker(this);
			worker.start();
		}
	}

	@Override
	protected void onPause()
	{
		midlet.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		midlet.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
		if (!midlet.backKey())
		{
			super.onBackPressed();
		}
	}

	/**
	 * The client of the status service, which ActivityWorker connects off the game thread: ip.txt's
	 * dataPort names its port on the ip host; without one there is no client.
	 */
	public static NetClient createClient(LSZBActivity activity)
	{
		try
		{
			PropertyFile ip = PropertyFile.load(GameMIDlet.getScriptPath() + "ip.txt", "utf-8");
			String port = ip.get("dataPort");
			if (port == null || GameMIDlet.getDataService() == null)
			{
				return null;
			}
			return new NetClient(GameMIDlet.getDataService(), ip.get("ip"), Integer.parseInt(port));
		}
		catch (IOException e)
		{
			return null;
		}
	}

	public static void setClient(LSZBActivity activity, NetClient client)
	{
		activity.client = client;
	}
}
