package unnamed;

import com.app.lszb.LSZBActivity;

public class ActivityWorker extends Thread
{
  final LSZBActivity activity;

  public ActivityWorker(LSZBActivity paramLSZBActivity)
  {
    this.activity = paramLSZBActivity;
  }

  @Override
  public void run()
  {
    // Runs off the calling thread. The client is stored even when null, and connect failures are
    // only printed.
    NetClient localNetClient = LSZBActivity.createClient(this.activity);
    LSZBActivity.setClient(this.activity, localNetClient);
    try
    {
      if (localNetClient != null)
        localNetClient.connect();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
