/*
 * Shows the portal's register answer in an alert. On success, every returned value goes to
 * standard output, then ResultCode and ResultMsg appear on the owner's activity. On error, the
 * message appears in the given context. Both cases then pass on to WebModuleListener's own
 * handling.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

class RegisterResultCallback extends WebModuleListener {
    final RegisterClickListener owner;
    final Context context;
    RegisterResultCallback(RegisterClickListener owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onRegisterSuccess(Bundle values) {

        // Writes every key and value to standard output before showing the result.
        for (String key: values.keySet())
        {
            Object val= values.get(key);
            System.out.println("key="+ key+"\tvalue="+val.toString());
        }

        // A key the answer lacks shows as null here, for example "Code:null".
        UrlParamParser.show(owner.activity, "Code:"+ values.getString("ResultCode")+"\nMsg:"+values.getString("ResultMsg"));
        super.onRegisterSuccess(values);
    }

    @Override
    public void onRegisterError(CodedException error) {
        UrlParamParser.show(context, error.getMessage());
        super.onRegisterError(error);
    }
}
