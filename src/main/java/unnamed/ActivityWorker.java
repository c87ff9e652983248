/*
 * Runs on its own thread to create a NetClient for the activity, register it on the activity, and
 * then connect it.
 */
package unnamed;

import com.app.lszb.LSZBActivity;

public class ActivityWorker extends Thread
{
  final LSZBActivity activity;

  public ActivityWorker(LSZBActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    NetClient client = LSZBActivity.createClient(this.activity);
    // The client is stored before connecting, even when null; connect failures are only printed.
    LSZBActivity.setClient(this.activity, client);
    try
    {
      if (client != null)
        client.connect();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
