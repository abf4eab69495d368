/*
 * Pushes a spinner's choice into the fragment's view model. With index 0, the selected position
 * picks an entry from the provider's company list into the selection LiveData. With any other
 * index, it picks an entry from the auto top-up display's parameter list into the dropdown
 * LiveData. When nothing is selected, the same LiveData gets that list's first entry, or null. The
 * position is used directly as the list index, so the spinner's items must follow the provider's
 * list order.
 */
package app.benefit.ui2;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.benefit.Company;
import app.benefit.Display2;
import app.benefit.DisplayParam;
import app.benefit.Response;
import kotlin.collections.CollectionsKt;

public final class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {

  public final BenefitDetailsFragment fragment;

  public final Response provider;

  public final int index;

  /**
   * 构造函数。
   *
   * @param fragment 对应的 BenefitDetailsFragment。
   * @param provider 数据提供者。
   * @param index    当前监听器的类型标识（用于区分不同 Spinner）。
   */
  public SpinnerSelectionListener2(
          final BenefitDetailsFragment fragment,
          final Response provider,
          final int index) {
    
    this.index = index;
    this.fragment = fragment;
    this.provider = provider;
  }

  /**
   * 当用户在 Spinner 中选择某一项时回调。
   *
   * @param parent   当前的 Spinner 视图。
   * @param view     被点击的 item 视图。
   * @param position 被选中的项位置。
   * @param id       被选中项的行 ID。
   */
  @Override
  public final void onItemSelected(final AdapterView<?> parent, final View view,
                                   final int position, final long id) {
    // Index 0 serves the company spinner; every other index falls to the display-parameter branch.
    switch(this.index) {
      
      case 0:
        MutableLiveData<Company> selectedCompanyLiveData = this.fragment.getViewModel()
                .getSelection();
        // A null company list stores null instead of failing. A non-null list is indexed by
        // position, so a position past its end throws IndexOutOfBoundsException.
        final List<Company> companies = this.provider.getCompanies();
        
        // 触发 selectedCompany 选择
        selectedCompanyLiveData.setValue(companies != null ? companies.get(position) : null);
        break;
      
      default:

        final MutableLiveData<DisplayParam> displayParamLiveData = this.fragment.getViewModel().getDropdownSelection();

        // 获取显示的参数列表
        final Display2 display = this.provider.getDisplayAutoTopUp();
        // Either a missing display or a missing parameter list leads to null being stored below.
        final List<DisplayParam> displayParams = (display != null) ? display.getParams() : null;

        // 触发 displayParam 选择
        displayParamLiveData.setValue(displayParams != null ? displayParams.get(position) : null);
        break;
    } 
  }


  /**
   * Falls back to a default rather than clearing, so the view model still holds a first choice
   * after the selection disappears.
   */
  @Override
  public final void onNothingSelected(final AdapterView<?> parent) {
    switch(this.index) {
      case 0:
        // 获取当前ViewModel中的 selectedCompany LiveData
        final MutableLiveData<Company> selectedCompany = this.fragment.getViewModel().getSelection();

        final List<Company> companies = this.provider.getCompanies();
        // 获取 companies 列表的第一个元素
        final Company firstCompany;
        if (companies != null) {
          // firstOrNull gives null for an empty list, so an empty list and a missing list both end
          // with null in the LiveData.
          firstCompany = CollectionsKt.firstOrNull(companies);
        } else {
          firstCompany = null;
        }
        selectedCompany.setValue(firstCompany);
        break;

      default:
        // 获取当前ViewModel中的 selectedDisplayParam LiveData
        final MutableLiveData<DisplayParam> selectedDisplayParam = this.fragment.getViewModel().getDropdownSelection();
        
        // 获取显示的参数列表
        final Display2 display = this.provider.getDisplayAutoTopUp();
        DisplayParam displayParam;
        if (display != null) {
          final List<DisplayParam> params = display.getParams();

          // 获取 params 列表的第一个元素
          final DisplayParam firstParam;
          if (params != null) {
            firstParam = CollectionsKt.firstOrNull(params);
          } else {
            firstParam = null;
          }
          displayParam = firstParam;
        } else {
          displayParam = null;
        }
        // 触发 selectedDisplayParam 选择
        selectedDisplayParam.setValue(displayParam);
    } 
  }
}
