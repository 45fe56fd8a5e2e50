/*
 * Handles the JVerificationInterface pre-login result for the one-key login activity. On code 7000
 * it asks for a token, and when the token callback returns code 2000 it sets the activity's
 * pendingFinish flag before calling initOneKeyLogin on it. Any other pre-login code or token code
 * clears the pre-login cache, opens the account login screen and finishes the activity.
 */
package login.onekey;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.login.activity.PlaceholderOneKeyLoginActivity;

import com.orhanobut.logger.Logger;

public class OneKeyLoginListener implements PreLoginListener
{

    /**
     * Activity that every branch acts on: it is the context for getToken and is the one flagged,
     * started from or finished.
     */
    public final PlaceholderOneKeyLoginActivity activity;

    public OneKeyLoginListener(PlaceholderOneKeyLoginActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onResult(int code, String message)
    {
        Logger.d("jiguan[" + code + "]message=" + message);
        // A failed pre-login and a failed token request share the same fallback of clearing the
        // cache, then opening account login.
        if (code == 7000)
        {
            JVerificationInterface.getToken(activity, new VerifyListener()
            {
                @Override public void onResult(int code, String message, String token)
                {
                    if (code == 2000)
                    {
                        activity.pendingFinish = true;
                        activity.initOneKeyLogin(activity);
                    }
                    else
                    {
                        JVerificationInterface.clearPreLoginCache();
                        LoginAccountActivity.start(activity);
                        activity.finish();
                    }
                }
            });
        }
        else
        {
            JVerificationInterface.clearPreLoginCache();
            LoginAccountActivity.start(activity);
            activity.finish();
        }
    }
}
