/*
 * Runs MainActivity's home fragment logged in and logged out. Logged in, it waits for the member
 * header, then checks the deduction balance, the ten categories and a banner tap. It then opens
 * the sign-in dialog and waits for the balance to grow by the reward it shows. Logged out, it
 * checks that the login prompt replaces the member views and that the deduction help dialog opens
 * and closes.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.home.dialog.DeductionDialog;
import com.quanedex.hqbossapp.home.dialog.SigninDialog;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;
import com.youth.banner.Banner;

import org.junit.Test;

import testing.AppTestSupport;

/** Job 11: the home feed with its categories, the member header and the daily sign-in. */
public class HomeFeedJobTest extends AppTestSupport {

    @Test
    public void homeShowsCategoriesAndTheMemberAndTheSignInAddsToTheBalance() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        MainHomeAppBarFragment home = fragment(main, MainHomeAppBarFragment.class);
        View v = home.getView();
        // The header fills from an answer; polling the name first ensures the balance read next
        // has loaded.
        waitUntil(() -> "张小禾".equals(text(v, R.id.ac_tv_user_name)));
        assertEquals("抵扣金余额：5.00", text(v, R.id.ac_tv_user_deduction));
        assertEquals("礼包复购", text(v, R.id.ac_tv_gift_bag));
        RecyclerView categories = v.findViewById(R.id.rv_category);
        waitUntil(() -> rows(categories) == 10);
        assertNoPlaceholder(main);

        // a tap on the first banner opens the merchant it advertises
        Banner banner = v.findViewById(R.id.ac_iv_other_adv);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // The banner only builds its pages during layout, so each poll measures it and lays it out
        // at 1080 by 400 until a page exists.
        waitUntil(() -> {
            banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            banner.layout(0, 0, 1080, 400);
            return pages.getChildCount() > 0;
        });
        click(pages.getChildAt(0));
        // Tapping the first banner page must start SortInfoActivity with shop id "101".
        assertEquals("101", started(main, SortInfoActivity.class).getStringExtra("key_sort_id"));

        click(v.findViewById(R.id.ac_tv_sign_in));
        // SigninDialog is a child fragment of the home fragment, so its presence is polled there
        // before it is fetched.
        waitUntil(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SigninDialog));
        SigninDialog dialog = fragment(main, SigninDialog.class);
        idle();
        // The dialog's first text is the 0.50 reward, and the balance then rises from 5.00 to 5.50
        // by exactly that amount.
        assertTrue(allText(dialog.getDialog().getWindow().getDecorView()).startsWith("0.50元|"));
        waitUntil(() -> "抵扣金余额：5.50".equals(text(v, R.id.ac_tv_user_deduction)));
    }

    @Test
    public void loggedOutHomeOffersTheLoginInsteadOfAMember() {
        MainActivity main = launch(MainActivity.class);
        View v = fragment(main, MainHomeAppBarFragment.class).getView();
        idle();
        // Logged out, the login prompt is shown while the name, balance and message count stay
        // hidden.
        assertTrue(v.findViewById(R.id.ac_tv_click_login).isShown());
        assertFalse(v.findViewById(R.id.ac_tv_user_name).isShown());
        assertFalse(v.findViewById(R.id.ac_tv_user_deduction).isShown());
        assertFalse(v.findViewById(R.id.tv_home_message_number).isShown());
        assertNoPlaceholder(main);

        click(v.findViewById(R.id.ac_tv_deduction_help));
        idle();
        DeductionDialog help = fragment(main, DeductionDialog.class);
        View helpView = help.getDialog().getWindow().getDecorView();
        assertTrue(allText(helpView).startsWith("抵扣金说明|"));
        click(helpView.findViewById(R.id.btn_update_cancel));
        idle();
        // The cancel button dismisses the dialog, so the fragment is no longer added.
        assertFalse(help.isAdded());
    }
}
