/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder turns a layout
 * resource id into a small index through INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view
 * carries a tag. It sends indices 1 to 50 to internalGetViewDataBinding0 and 51 to 64 to
 * internalGetViewDataBinding1, which build the binding only when the tag equals the one expected
 * string. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads variable names from InnerBrLookup. The index
 * values and the case labels of both dispatch methods are shared state and must stay in step.
 */
package com.welmero.spark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

import app.databinding.StockDetailsBinding;
import app.databinding.OptionChainBinding;
import app.databinding.AboutAppBinding;
import app.databinding.AdvisoryCategoryItemBinding;
import app.databinding.BuySellBinding;
import app.databinding.SettingsBinding;
import app.databinding.OptionChainBinding2;
import app.databinding.FundsListBinding;
import app.databinding.AdvisoryVoteBinding;
import app.databinding.SortFilterBinding;
import app.databinding.BuySellFragmentBinding;
import app.databinding.LoginSignUpBindingImpl;
import app.databinding.OptionChainSearchBinding2;
import app.databinding.FundsBinding3;
import app.databinding.WithdrawFundBinding2;
import app.databinding.BuySellBindingImpl;
import app.databinding.StockDetailsBindingImpl;
import app.databinding.ProductSummaryBinding;
import app.databinding.PortfolioPagerBinding;
import app.databinding.SettingsBinding2;
import app.databinding.AboutAppBinding2;
import app.databinding.HoldingDetailsBinding;
import app.databinding.BuySellBinding3;
import app.databinding.PortfolioPositionsBinding;
import app.databinding.AdvisoryItemBinding;
import app.databinding.AccountFragmentBinding;
import app.databinding.EmailDialogBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ProfileBinding;
import app.databinding.PortfolioBinding;
import app.databinding.AccountProfileBindingImpl;
import app.databinding.UpdatePhoneDialogBinding;
import app.databinding.PortfolioHoldingBinding;
import app.databinding.UpdatedDateBinding;
import app.databinding.TabLayoutBinding;
import app.databinding.AddBankAccountBinding;
import app.databinding.LoginMobileBinding;
import app.databinding.HoldingDetailsBinding2;
import app.databinding.StockFundamentalsBinding;
import app.databinding.CategoryCountItemBinding;
import app.databinding.AdvisoryHomeBinding;
import app.databinding.OtpVerifyBindingImpl;
import app.databinding.PinLoginBindingImpl;
import app.databinding.SearchIfscBindingImpl;
import app.databinding.PositiveCallsBindingImpl;
import app.databinding.ExampleMessageBinding;
import app.databinding.LoginSignUpBinding4;
import app.databinding.SearchStockBinding2;
import app.databinding.AdvisoryCategoryBinding4;
import app.databinding.FundsBinding5;
import app.databinding.ErrorViewBinding;
import app.databinding.LoginBinding;
import app.databinding.TradeBinding;
import app.databinding.UploadPhotoBinding;
import app.databinding.AdvisoryCategoriesBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.StockOverviewBinding;
import app.databinding.DeliveryInfoBinding;
import app.databinding.BuySellBinding4;
import app.databinding.AdvisoryCategoryDetailBinding2;
import app.databinding.PortfolioOpenOrdersBinding;
import app.databinding.DerivativesBinding;
import app.databinding.BrokerageChargesBinding;
import app.databinding.BuySellBindingImpl2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and keeps no instance fields, so every instance gives the
 * same answers from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id and valued by a dense index from 1 to 64, assigned in
   * alphabetical order of layout name. SparseIntArray.get returns 0 for a missing key, so index 0
   * is never assigned: getDataBinder reads a result of 0 as "not one of this module's layouts".
   * The capacity of 64 equals the number of entries, so the static block fills it without growing
   * it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each index must equal the case label that builds the binding for the same layout. For
    // example, bottom_sheet_holdings_sort gets 1, and case 1 checks that layout's tag and builds
    // SortFilterBinding. A shifted number would send a view to the wrong case, where the tag
    // comparison fails and throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_holdings_sort, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_stock_details, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_transaction_charges, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_update_email, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_update_phone, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_login_input_mobile_number, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_login_otp_input, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_stop_loss_info, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_upload_cheque, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_upload_profile, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_buy_sell_page_fifth, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_buy_sell_page_four, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_buy_sell_page_three, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_static_buy_sell_page_one, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_static_buy_sell_page_two, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_profile, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_bank_account, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advisory, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advisory_category, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advisory_category_detail, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advisory_fundamental_details, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_setting, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_bottom_sheet, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brokerage_traditional_plan_per_lac, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_sell, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_password, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holding, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holding_details, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_auth, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_sign_up, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_error, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_order_portfolio, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_chain, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_chain_short, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_search, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_position_portfolio, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roles_and_responsibilities, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sd_fundamental_know_your_stock, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_ifsc, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_stock, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_up_pin, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_detail_overviewtab, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_details_trend, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition, 49);
    // Index 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trans_add_funds_details, 50);
    // (51 - 1) / 50 = 1, so this index and every later one up to 64 are routed to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trans_withdrawal_details, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weblinks, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profit, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_brokeragencharges_details, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_brokeragencharges_tabs_fragment, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_advisory_bullet_points, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_advisory_categories_regular, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_advisory_category, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_best_five_markets_short, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_brokerage_traditional_plan_brokerage_per_lot, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_brokerage_traditional_plan_detailed_brokerage, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_advisory_call_performance, 63);
    // A layout added as 65 would still reach internalGetViewDataBinding1, since (65 - 1) / 50 = 1.
    // That method has no case above 64, so it would return null until a matching case is added.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_fund_fragment, 64);
  }

  /**
   * Builds the binding for internal indices 1 to 50. The caller has already looked up the index
   * and read the root view's tag. Each case compares that tag with the single string expected for
   * its layout and returns a new binding over the component and view when they match. Otherwise it
   * throws IllegalArgumentException naming the layout and echoing the received tag. The string
   * literal is the receiver of equals, so a null tag fails the comparison and throws rather than
   * causing a NullPointerException.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case numbers are the values stored in INTERNAL_LAYOUT_ID_LOOKUP, not resource ids. A raw
    // R.layout value passed in directly would match no case and fall through to the null at the
    // end.
    switch(internalId) {
      case  1: {
        // The match must be exact, including the "layout/" prefix and the "_0" suffix. Any other
        // text, such as the tag of a different layout inflated under this id, reaches the throw
        // below.
        if ("layout/bottom_sheet_holdings_sort_0".equals(tag)) {
          return new SortFilterBinding(component, view);
        }
        // Throwing instead of returning null makes a layout and tag mismatch fail at once, with
        // both the layout name and the received tag in the message. Without it, the caller would
        // be left with no binding and no reason.
        throw new IllegalArgumentException("The tag for bottom_sheet_holdings_sort is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/bottom_sheet_stock_details_0".equals(tag)) {
          return new StockDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_stock_details is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/bottom_sheet_transaction_charges_0".equals(tag)) {
          return new HoldingDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_transaction_charges is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/bottom_sheet_update_email_0".equals(tag)) {
          return new EmailDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_update_email is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/bottom_sheet_update_phone_0".equals(tag)) {
          return new UpdatePhoneDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_update_phone is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/bottomsheet_login_input_mobile_number_0".equals(tag)) {
          return new LoginMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_login_input_mobile_number is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/bottomsheet_login_otp_input_0".equals(tag)) {
          return new OtpVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_login_otp_input is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/bottomsheet_stop_loss_info_0".equals(tag)) {
          return new ExampleMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_stop_loss_info is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/bottomsheet_upload_cheque_0".equals(tag)) {
          return new FundsBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_upload_cheque is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/bottomsheet_upload_profile_0".equals(tag)) {
          return new UploadPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_upload_profile is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/explore_buy_sell_page_fifth_0".equals(tag)) {
          return new BuySellBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_buy_sell_page_fifth is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/explore_buy_sell_page_four_0".equals(tag)) {
          return new BuySellBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_buy_sell_page_four is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/explore_buy_sell_page_three_0".equals(tag)) {
          return new BuySellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_buy_sell_page_three is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/explore_static_buy_sell_page_one_0".equals(tag)) {
          return new BuySellFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_static_buy_sell_page_one is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/explore_static_buy_sell_page_two_0".equals(tag)) {
          return new BuySellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_static_buy_sell_page_two is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new AboutAppBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new AccountFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_account_profile_0".equals(tag)) {
          return new AccountProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_profile is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_add_bank_account_0".equals(tag)) {
          return new AddBankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_bank_account is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_advisory_0".equals(tag)) {
          return new AdvisoryHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advisory is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_advisory_category_0".equals(tag)) {
          return new AdvisoryCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advisory_category is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_advisory_category_detail_0".equals(tag)) {
          return new AdvisoryCategoryDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advisory_category_detail is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_advisory_fundamental_details_0".equals(tag)) {
          return new StockDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advisory_fundamental_details is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_app_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_setting is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_authentication_bottom_sheet_0".equals(tag)) {
          return new LoginSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication_bottom_sheet is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_brokerage_traditional_plan_per_lac_0".equals(tag)) {
          return new ProductSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brokerage_traditional_plan_per_lac is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_buy_sell_0".equals(tag)) {
          return new BuySellBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_sell is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_create_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_holding_0".equals(tag)) {
          return new PortfolioHoldingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holding is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_holding_details_0".equals(tag)) {
          return new HoldingDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holding_details is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_login_auth_0".equals(tag)) {
          return new PinLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_auth is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_login_sign_up_0".equals(tag)) {
          return new LoginSignUpBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_sign_up is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_network_error_0".equals(tag)) {
          return new ErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network_error is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_open_order_portfolio_0".equals(tag)) {
          return new PortfolioOpenOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_order_portfolio is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_option_chain_0".equals(tag)) {
          return new OptionChainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_option_chain is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_option_chain_short_0".equals(tag)) {
          return new OptionChainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_option_chain_short is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_option_search_0".equals(tag)) {
          return new OptionChainSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_option_search is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_portfolio_0".equals(tag)) {
          return new PortfolioPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_position_portfolio_0".equals(tag)) {
          return new PortfolioPositionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_portfolio is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_roles_and_responsibilities_0".equals(tag)) {
          return new UpdatedDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roles_and_responsibilities is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_sd_fundamental_know_your_stock_0".equals(tag)) {
          return new StockFundamentalsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sd_fundamental_know_your_stock is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_search_ifsc_0".equals(tag)) {
          return new SearchIfscBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_ifsc is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_search_stock_0".equals(tag)) {
          return new SearchStockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_stock is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_set_up_pin_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_up_pin is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_stock_detail_overviewtab_0".equals(tag)) {
          return new StockOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail_overviewtab is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_stock_details_trend_0".equals(tag)) {
          return new DerivativesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_details_trend is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_terms_and_condition_0".equals(tag)) {
          return new AboutAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_condition is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/fragment_trans_add_funds_details_0".equals(tag)) {
          return new FundsListBinding(component, view);
        }
        // Last case of this block; 50 is the boundary set by the divide-by-50 routing in
        // getDataBinder.
        throw new IllegalArgumentException("The tag for fragment_trans_add_funds_details is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 1 to 50, because a tag mismatch throws instead.
    // getDataBinder never routes such an index here, so a null from this method means it was
    // called directly with an index it does not hold.
    return null;
  }

  /**
   * Second dispatch block, for internal indices 51 to 64, reached when (index - 1) / 50 equals 1.
   * The rule is the same as in the first block: an exact tag match builds the binding, and any
   * other tag, null included, throws IllegalArgumentException naming the layout.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases cover only 51 to 64, although the routing in getDataBinder would send any index up to
    // 100 here.
    switch(internalId) {
      case  51: {
        if ("layout/fragment_trans_withdrawal_details_0".equals(tag)) {
          return new FundsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trans_withdrawal_details is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_weblinks_0".equals(tag)) {
          return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weblinks is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/item_profit_0".equals(tag)) {
          return new AdvisoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profit is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/layout_fragment_brokeragencharges_details_0".equals(tag)) {
          return new PortfolioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_brokeragencharges_details is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/layout_fragment_brokeragencharges_tabs_fragment_0".equals(tag)) {
          return new TabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_brokeragencharges_tabs_fragment is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/row_advisory_bullet_points_0".equals(tag)) {
          return new CategoryCountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_advisory_bullet_points is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/row_advisory_categories_regular_0".equals(tag)) {
          return new PositiveCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_advisory_categories_regular is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/row_advisory_category_0".equals(tag)) {
          return new AdvisoryCategoryBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for row_advisory_category is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/row_best_five_markets_short_0".equals(tag)) {
          return new TradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_best_five_markets_short is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/row_brokerage_traditional_plan_brokerage_per_lot_0".equals(tag)) {
          return new DeliveryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_brokerage_traditional_plan_brokerage_per_lot is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/row_brokerage_traditional_plan_detailed_brokerage_0".equals(tag)) {
          return new BrokerageChargesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_brokerage_traditional_plan_detailed_brokerage is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/toolbar_0".equals(tag)) {
          return new AdvisoryCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/view_advisory_call_performance_0".equals(tag)) {
          return new AdvisoryVoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_advisory_call_performance is invalid. Received: " + tag);
      }
      // Index 64 is the highest value stored in INTERNAL_LAYOUT_ID_LOOKUP, so this is the last
      // case that any mapped layout can reach.
      case  64: {
        if ("layout/withdraw_fund_fragment_0".equals(tag)) {
          return new WithdrawFundBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_fund_fragment is invalid. Received: " + tag);
      }
    }
    // Returned for an index with no case here. Through getDataBinder this can only be a lookup
    // value from 65 to 100.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table comes out as 0, because SparseIntArray.get returns 0
    // for a missing key. This covers layouts of other modules and layouts with no binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices belong to this mapper. For 0 the method skips the tag read entirely
    // and returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, because both dispatch methods decide by
      // comparing it with the expected string.
      final Object tag = view.getTag();
      // A null tag is reported here as a RuntimeException with its own message, before it could
      // reach a dispatch method and fail there as an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the indices into blocks of 50. Index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 =
      // 0, index 51 gives 50 / 50 = 1 and index 64 gives 63 / 50 = 1. Subtracting 1 first keeps 50
      // in the first block; without it, 50 / 50 = 1 would send index 50 to the second method,
      // which has no case for it. An index of 101 or more would give 2, which has no case here and
      // falls through to the null below.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id. A tag mismatch never produces null;
    // it throws.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It returns null for a null or empty
   * array and for an id missing from INTERNAL_LAYOUT_ID_LOOKUP. For a mapped id it reads only the
   * tag of views[0] and throws RuntimeException if that tag is null. When the tag is present it
   * still returns null, since this method makes no call to either dispatch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array cannot cause a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any other views in the array are not looked
      // at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list on every call, so each caller gets its own list and changing it has no
   * effect on later calls. The order is fixed: the base adapters library's mapper first, then the
   * kycsdkspark module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welmero.kycsdkspark.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of getDataBinder: turns a root tag string, in the same form the dispatch methods
   * compare against, into its R.layout id. A null tag returns 0 before the map is touched. An
   * unknown tag also returns 0, because HashMap.get returns null and the ternary turns that into 0
   * instead of unboxing it. For example, "layout/toolbar_0" yields R.layout.toolbar, while
   * "layout/toolbar_1" has no entry and yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also means a null tag never loads InnerLayoutIdLookup, whose table is built
    // the first time sKeys is read.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // map is therefore built once, on first use, and under the JVM's class-initialization lock, so
    // concurrent first calls still see a fully built table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup and returns the name as it is. SparseArray.get
   * returns null for an id that was never put, so every id outside 0 to 21 gives null. For
   * example, 9 gives "item" and 22 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names of the binding variable ids in com.welmero.kycsdkspark.BR, which this module's bindings
   * use.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 21 are filled without gaps, and the capacity of 22 equals that count. Like the
     * layout tables, it is built lazily the first time convertBrIdToString reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Index 0 holds "_all"; the other names follow at 1 to 21 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "advisoryFactor");
      sKeys.put(2, "advisoryItem");
      sKeys.put(3, "bulletItem");
      sKeys.put(4, "categoryItem");
      sKeys.put(5, "detailScreenKeyboard");
      sKeys.put(6, "emptyView");
      sKeys.put(7, "error");
      sKeys.put(8, "isLongTerm");
      sKeys.put(9, "item");
      sKeys.put(10, "ltp");
      sKeys.put(11, "ltpChange");
      sKeys.put(12, "maxLossOrQuantity");
      sKeys.put(13, "maxProfitOrReturn");
      sKeys.put(14, "negativeCalls");
      sKeys.put(15, "noActivePicks");
      sKeys.put(16, "percentLtpChange");
      sKeys.put(17, "positiveCalls");
      sKeys.put(18, "showKeyboard");
      sKeys.put(19, "sortForm");
      sKeys.put(20, "titleText");
      sKeys.put(21, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in the dispatch methods: each key is an exact tag string and each
   * value is an R.layout id. It has one entry for each of the 64 layouts in
   * INTERNAL_LAYOUT_ID_LOOKUP. Every key must be the same string that the matching case compares
   * against, or getLayoutId and getDataBinder would disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Class initialization completes the static block below before any other class can read this
     * field, so a lookup never sees a partly filled map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Entries follow the same alphabetical order as the index table, so the n-th put here
      // belongs to index n. The order only aids reading, since a HashMap keeps no order.
      sKeys.put("layout/bottom_sheet_holdings_sort_0", R.layout.bottom_sheet_holdings_sort);
      sKeys.put("layout/bottom_sheet_stock_details_0", R.layout.bottom_sheet_stock_details);
      sKeys.put("layout/bottom_sheet_transaction_charges_0", R.layout.bottom_sheet_transaction_charges);
      sKeys.put("layout/bottom_sheet_update_email_0", R.layout.bottom_sheet_update_email);
      sKeys.put("layout/bottom_sheet_update_phone_0", R.layout.bottom_sheet_update_phone);
      sKeys.put("layout/bottomsheet_login_input_mobile_number_0", R.layout.bottomsheet_login_input_mobile_number);
      sKeys.put("layout/bottomsheet_login_otp_input_0", R.layout.bottomsheet_login_otp_input);
      sKeys.put("layout/bottomsheet_stop_loss_info_0", R.layout.bottomsheet_stop_loss_info);
      sKeys.put("layout/bottomsheet_upload_cheque_0", R.layout.bottomsheet_upload_cheque);
      sKeys.put("layout/bottomsheet_upload_profile_0", R.layout.bottomsheet_upload_profile);
      sKeys.put("layout/explore_buy_sell_page_fifth_0", R.layout.explore_buy_sell_page_fifth);
      sKeys.put("layout/explore_buy_sell_page_four_0", R.layout.explore_buy_sell_page_four);
      sKeys.put("layout/explore_buy_sell_page_three_0", R.layout.explore_buy_sell_page_three);
      sKeys.put("layout/explore_static_buy_sell_page_one_0", R.layout.explore_static_buy_sell_page_one);
      sKeys.put("layout/explore_static_buy_sell_page_two_0", R.layout.explore_static_buy_sell_page_two);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_profile_0", R.layout.fragment_account_profile);
      sKeys.put("layout/fragment_add_bank_account_0", R.layout.fragment_add_bank_account);
      sKeys.put("layout/fragment_advisory_0", R.layout.fragment_advisory);
      sKeys.put("layout/fragment_advisory_category_0", R.layout.fragment_advisory_category);
      sKeys.put("layout/fragment_advisory_category_detail_0", R.layout.fragment_advisory_category_detail);
      sKeys.put("layout/fragment_advisory_fundamental_details_0", R.layout.fragment_advisory_fundamental_details);
      sKeys.put("layout/fragment_app_setting_0", R.layout.fragment_app_setting);
      sKeys.put("layout/fragment_authentication_bottom_sheet_0", R.layout.fragment_authentication_bottom_sheet);
      sKeys.put("layout/fragment_brokerage_traditional_plan_per_lac_0", R.layout.fragment_brokerage_traditional_plan_per_lac);
      sKeys.put("layout/fragment_buy_sell_0", R.layout.fragment_buy_sell);
      sKeys.put("layout/fragment_create_password_0", R.layout.fragment_create_password);
      sKeys.put("layout/fragment_holding_0", R.layout.fragment_holding);
      sKeys.put("layout/fragment_holding_details_0", R.layout.fragment_holding_details);
      sKeys.put("layout/fragment_login_auth_0", R.layout.fragment_login_auth);
      sKeys.put("layout/fragment_login_sign_up_0", R.layout.fragment_login_sign_up);
      sKeys.put("layout/fragment_network_error_0", R.layout.fragment_network_error);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_open_order_portfolio_0", R.layout.fragment_open_order_portfolio);
      sKeys.put("layout/fragment_option_chain_0", R.layout.fragment_option_chain);
      sKeys.put("layout/fragment_option_chain_short_0", R.layout.fragment_option_chain_short);
      sKeys.put("layout/fragment_option_search_0", R.layout.fragment_option_search);
      sKeys.put("layout/fragment_portfolio_0", R.layout.fragment_portfolio);
      sKeys.put("layout/fragment_position_portfolio_0", R.layout.fragment_position_portfolio);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_roles_and_responsibilities_0", R.layout.fragment_roles_and_responsibilities);
      sKeys.put("layout/fragment_sd_fundamental_know_your_stock_0", R.layout.fragment_sd_fundamental_know_your_stock);
      sKeys.put("layout/fragment_search_ifsc_0", R.layout.fragment_search_ifsc);
      sKeys.put("layout/fragment_search_stock_0", R.layout.fragment_search_stock);
      sKeys.put("layout/fragment_set_up_pin_0", R.layout.fragment_set_up_pin);
      sKeys.put("layout/fragment_stock_detail_overviewtab_0", R.layout.fragment_stock_detail_overviewtab);
      sKeys.put("layout/fragment_stock_details_trend_0", R.layout.fragment_stock_details_trend);
      sKeys.put("layout/fragment_terms_and_condition_0", R.layout.fragment_terms_and_condition);
      sKeys.put("layout/fragment_trans_add_funds_details_0", R.layout.fragment_trans_add_funds_details);
      sKeys.put("layout/fragment_trans_withdrawal_details_0", R.layout.fragment_trans_withdrawal_details);
      sKeys.put("layout/fragment_weblinks_0", R.layout.fragment_weblinks);
      sKeys.put("layout/item_profit_0", R.layout.item_profit);
      sKeys.put("layout/layout_fragment_brokeragencharges_details_0", R.layout.layout_fragment_brokeragencharges_details);
      sKeys.put("layout/layout_fragment_brokeragencharges_tabs_fragment_0", R.layout.layout_fragment_brokeragencharges_tabs_fragment);
      sKeys.put("layout/row_advisory_bullet_points_0", R.layout.row_advisory_bullet_points);
      sKeys.put("layout/row_advisory_categories_regular_0", R.layout.row_advisory_categories_regular);
      sKeys.put("layout/row_advisory_category_0", R.layout.row_advisory_category);
      sKeys.put("layout/row_best_five_markets_short_0", R.layout.row_best_five_markets_short);
      sKeys.put("layout/row_brokerage_traditional_plan_brokerage_per_lot_0", R.layout.row_brokerage_traditional_plan_brokerage_per_lot);
      sKeys.put("layout/row_brokerage_traditional_plan_detailed_brokerage_0", R.layout.row_brokerage_traditional_plan_detailed_brokerage);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/view_advisory_call_performance_0", R.layout.view_advisory_call_performance);
      // Last of the 64 entries, matching index 64 in INTERNAL_LAYOUT_ID_LOOKUP and case 64 in
      // internalGetViewDataBinding1.
      sKeys.put("layout/withdraw_fund_fragment_0", R.layout.withdraw_fund_fragment);
    }
  }
}
