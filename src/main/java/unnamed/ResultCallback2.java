package unnamed;

import android.content.Context;
import android.os.Bundle;

class ResultCallback2 extends ScreenBase {
    final RegisterClickListener owner;
    final Context context;
    ResultCallback2(RegisterClickListener owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onRestore(Bundle restoredBundle) {

        // Writes every restored key and value to standard output before showing the result.
        for (String key: restoredBundle.keySet())
        {
            Object val= restoredBundle.get(key);
            System.out.println("key="+ key.toString()+"\tvalue="+val.toString());
        }

        // A missing ResultCode or ResultMsg shows as "null", since getString returns null for an
        // absent key.
        UrlParamParser.show(owner.activity, "Code:"+ restoredBundle.getString("ResultCode")+"\nMsg:"+restoredBundle.getString("ResultMsg"));
        super.onRestore(restoredBundle);
    }

    @Override
    public void onHide(CodedException payload) {
        UrlParamParser.show(context, payload.getMessage());
        super.onHide(payload);
    }
}
