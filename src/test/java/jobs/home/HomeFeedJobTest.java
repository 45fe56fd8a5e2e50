package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.dialog.SigninDialog;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;

import org.junit.Test;

/** Job 11: the home feed with its categories, the member header and the daily sign-in. */
public class HomeFeedJobTest extends HomeJobSupport {

    @Test
    public void homeShowsCategoriesAndTheMemberAndTheSignInAddsToTheBalance() {
        logIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        MainHomeAppBarFragment home = fragment(main, MainHomeAppBarFragment.class);
        View v = home.getView();
        waitUntil(() -> "张小禾".equals(text(v, R.id.ac_tv_user_name)));
        assertEquals("抵扣金余额：5.00", text(v, R.id.ac_tv_user_deduction));
        assertEquals("礼包复购", text(v, R.id.ac_tv_gift_bag));
        RecyclerView categories = v.findViewById(R.id.rv_category);
        waitUntil(() -> rows(categories) == 3);

        click(v.findViewById(R.id.ac_tv_sign_in));
        waitUntil(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SigninDialog));
        SigninDialog dialog = fragment(main, SigninDialog.class);
        idle();
        assertTrue(allText(dialog.getDialog().getWindow().getDecorView()).startsWith("0.50元|"));
        waitUntil(() -> "抵扣金余额：5.50".equals(text(v, R.id.ac_tv_user_deduction)));
    }
}
