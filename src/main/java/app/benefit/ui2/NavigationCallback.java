package app.benefit.ui2;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;

import app.events2.FinancialsCheckoutGoToEditProfileEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.EventBus;

/**
 * Index 0 switches the dashboard to the account tab and requests the edit-profile screen. Any other
 * value acts as back.
 * Both paths return Unit.INSTANCE.
 */
public final class NavigationCallback implements Function0<Unit> {

  public final BenefitDetailsFragment fragment;
  
  public final int index;

  public NavigationCallback(final BenefitDetailsFragment fragment, final int index) {
    this.index = index;
    this.fragment = fragment;
  }

  /**
   * 根据 index 执行对应的导航操作，返回 Unit。
   */
  @Override
  public final Unit invoke() {
    final Unit noReturn = Unit.INSTANCE;

    Fragment fragment;
    FragmentActivity activityCandidate;
    GaldeNorDashboardMainActivity activity;

    switch (this.index) {

      case 0:
        
        fragment = this.fragment;

        // 获取 Fragment 所依附的 Host Activity
        activityCandidate = fragment.getActivity();

        // 是否为 MainActivity 实例
        final boolean isMainActivity = activityCandidate instanceof GaldeNorDashboardMainActivity;
        
        activity = null;
        if (isMainActivity) {
          // 类型转换
          activity = (GaldeNorDashboardMainActivity)activityCandidate;
        } 
        
        // A host of any other type skips the close step, but the event below is still posted.
        if (activity != null) {
          // 如果 Activity 存在，则切到账户页（资料页在其中打开）
          activity.navView().setSelectedItemId(com.upromania.galdenor.R.id.navigation_account_container);
        }

        // 发送事件，通知跳转到编辑资料页
        EventBus.getDefault().postSticky(new FinancialsCheckoutGoToEditProfileEvent());
        
        return noReturn;

      default:
        fragment = this.fragment;
        
        // 执行正常的返回
        final ComponentActivity backActivity = fragment.getActivity();
        // Back is pressed only when the fragment has an activity.
        if (backActivity != null) backActivity.onBackPressed();
        
        return noReturn;
    }
  }
}
