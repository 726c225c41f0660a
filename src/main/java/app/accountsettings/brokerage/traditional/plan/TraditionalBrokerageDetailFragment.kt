/*
 * Shows a read-only table of traditional brokerage rates for six trading segments in one child
 * fragment. In onActivityCreated it gets the activity-scoped AccountViewModel and takes the nested
 * detailedBrokerage message out of its brokerage response. It then calls setUi to write segment
 * titles and column captions and to hide the third column where it isn't needed, and
 * populateBrokerageValues to fill every rate cell through showDashWhenZerodata. The layout repeats
 * one block per segment under the container ids itemCash, itemFno, itemCurrency, itemCommodity,
 * itemFnoOption and itemCurrencyOption, and the blocks share child ids, so every access finds the
 * container first and then the child inside it. Every lookup goes through requireView(), so these
 * methods work only while the fragment's view exists, and each onResume passes the root view to
 * the parent BrokerageTraditionalTabFragment's adjustPagerHeight.
 */
package app.accountsettings.brokerage.traditional.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.ui.ids.ViewIds
import com.welmero.spark.accountSettings.brokerage.BrokerageTraditionalTabFragment
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.showDashWhenZerodata
import com.welmero.spark.uiModules.accountSettings.AccountViewModel
import com.spark.angelbroking.R
import spark.profile.v1.ProfileOuterClass

/**
 * Keeps no copy of the rates it shows: the TextViews are the only place the values live, and
 * onActivityCreated writes them again from the view model each time it runs. The only field is
 * viewModel.
 */
class TraditionalBrokerageDetailFragment : BaseFragment() {
    /**
     * Set in onActivityCreated from a provider scoped to the activity, so this fragment gets the
     * same AccountViewModel instance as any other fragment of that activity that asks the same
     * way. Reading it before onActivityCreated throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountViewModel
    /**
     * Writes 98 cells: seven rows (trading first and second leg, delivery, nifty first and second
     * leg, miNifty first and second leg) in each of six blocks. Cash, F&O future, currency future
     * and commodity carry two values per row and the two option blocks carry three, so 4 × 14 + 2
     * × 21 = 98. Each value goes through a chain of safe calls, so a null detailedBrokerage,
     * segment or row makes that chain null. Kotlin's nullable toString then passes the text "null"
     * to showDashWhenZerodata. Accepts null and can run again at any time the view exists.
     */
    fun populateBrokerageValues(detailedBrokerage: ProfileOuterClass.DetailedBrokerage?) {

        //Cash
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv1trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.tradingFirstLeg?.minPaise.toString()))
        // In the Cash block, tv1 cells get minPaise and tv2 cells get maxPerc from the same row
        // message. This matches the min_paise caption that setColumnHeaders puts in tvr1c1 and the
        // max_percent caption in tvr2c1.
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv2trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.tradingFirstLeg?.maxPerc.toString()))
        // Each row's two columns follow the same pattern: one statement per cell, each with its
        // own full chain. For example, if only cash.tradingSecondLeg is null, just the two cells
        // of this row get "null" text and the other twelve Cash cells are unaffected.
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv1trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.tradingSecondLeg?.minPaise.toString()))
        // tradingSecondLeg is read once per cell, not once per row, so the row message is looked
        // up twice here. Every statement also repeats both findViewById calls, one on the root and
        // one on the block.
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv2trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.tradingSecondLeg?.maxPerc.toString()))
        // delivery is the one row that has no leg split. In the layout its cells use the
        // delivery_brok id suffix, but in the segment message the field is named plain delivery.
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv1delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.delivery?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv2delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.delivery?.maxPerc.toString()))
        // The nifty rows read niftyFirstLeg and niftySecondLeg with the same minPaise-to-tv1 and
        // maxPerc-to-tv2 split as the trading rows.
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv1nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.niftyFirstLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv2nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.niftyFirstLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv1nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.niftySecondLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv2nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.niftySecondLeg?.maxPerc.toString()))
        // The layout ids spell these rows minifty, while the message fields are miNiftyFirstLeg
        // and miNiftySecondLeg. Search for both spellings when renaming.
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv1minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.miNiftyFirstLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv2minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.miNiftyFirstLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv1minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.miNiftySecondLeg?.minPaise.toString()))
        // This is the last Cash cell. The Cash block's tv3 cells are never written because setUi
        // hides them.
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tv2minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.cash?.miNiftySecondLeg?.maxPerc.toString()))

        //FNO Future
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv1trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.tradingFirstLeg?.minPaise.toString()))
        // F&O future reads the fnoFuture message with the same row and column mapping as Cash.
        // Only the container id changes. The child ids can repeat across blocks because
        // findViewById on itemFno searches only that block's subtree.
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv2trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.tradingFirstLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv1trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.tradingSecondLeg?.minPaise.toString()))
        // As in Cash, each of the fourteen F&O future statements needs a matching fnoFuture field
        // of the same name in every row message. The caption in tvr1c1 and tvr2c1 of this block is
        // also min_paise and max_percent.
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv2trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.tradingSecondLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv1delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.delivery?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv2delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.delivery?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv1nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.niftyFirstLeg?.minPaise.toString()))
        // The nifty rows in F&O future keep the two-value layout. Their third cell stays hidden by
        // setUi, like every other tv3 cell in this block.
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv2nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.niftyFirstLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv1nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.niftySecondLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv2nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.niftySecondLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv1minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.miNiftyFirstLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv2minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.miNiftyFirstLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv1minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.miNiftySecondLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tv2minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoFuture?.miNiftySecondLeg?.maxPerc.toString()))

        //Currency Future
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv1trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.tradingFirstLeg?.minPaise.toString()))
        // Currency future reads currencyFuture with the same seven rows and the same minPaise and
        // maxPerc fields as Cash and F&O future. setColumnHeaders gives it the same two
        // single-line captions as F&O future.
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv2trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.tradingFirstLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv1trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.tradingSecondLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv2trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.tradingSecondLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv1delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.delivery?.minPaise.toString()))
        // Because a missing currencyFuture message nulls every chain in this block, all fourteen
        // currency future cells then receive the "null" text together.
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv2delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.delivery?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv1nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.niftyFirstLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv2nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.niftyFirstLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv1nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.niftySecondLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv2nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.niftySecondLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv1minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.miNiftyFirstLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv2minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.miNiftyFirstLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv1minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.miNiftySecondLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tv2minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyFuture?.miNiftySecondLeg?.maxPerc.toString()))

        //Commodity
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv1trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.tradingFirstLeg?.minPaise.toString()))
        // Commodity reads the commodity message with the same two-value mapping as the other
        // future blocks. Its third column and second caption lines are hidden by setUi and
        // setColumnHeaders respectively.
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv2trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.tradingFirstLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv1trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.tradingSecondLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv2trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.tradingSecondLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv1delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.delivery?.minPaise.toString()))
        // Each commodity cell, like every cell here, depends only on its own row message. Rows
        // that are present fill in even if a neighbouring row is missing.
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv2delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.delivery?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv1nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.niftyFirstLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv2nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.niftyFirstLeg?.maxPerc.toString()))
        // The commodity nifty-second-leg row reads from `niftySecondLeg`, like the same row in
        // the other blocks.
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv1nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.niftySecondLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv2nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.niftySecondLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv1minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.miNiftyFirstLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv2minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.miNiftyFirstLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv1minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.miNiftySecondLeg?.minPaise.toString()))
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tv2minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.commodity?.miNiftySecondLeg?.maxPerc.toString()))

        //Fno Option
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv1trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.tradingFirstLeg?.percOnPremium.toString()))
        // The F&O option block switches to three fields per row: tv1 gets percOnPremium, tv2 gets
        // minPerLot and tv3 gets maxPerLot. These match the on/premimum, min_per and max_per
        // captions from setColumnHeaders. Its tv3 cells stay visible because setUi hides tv3 only
        // in the four two-value blocks.
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv2trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.tradingFirstLeg?.minPerLot.toString()))
        // tv3 cells are written only in the two option blocks. These are the third of three
        // statements for each option row.
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv3trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.tradingFirstLeg?.maxPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv1trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.tradingSecondLeg?.percOnPremium.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv2trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.tradingSecondLeg?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv3trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.tradingSecondLeg?.maxPerLot.toString()))
        // In F&O option the delivery row also carries all three fields, so there are 21 cells in
        // this block against 14 in each future block.
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv1delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.delivery?.percOnPremium.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv2delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.delivery?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv3delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.delivery?.maxPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv1nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.niftyFirstLeg?.percOnPremium.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv2nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.niftyFirstLeg?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv3nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.niftyFirstLeg?.maxPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv1nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.niftySecondLeg?.percOnPremium.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv2nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.niftySecondLeg?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv3nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.niftySecondLeg?.maxPerLot.toString()))
        // The miNifty rows of F&O option use the same percOnPremium, minPerLot and maxPerLot order
        // as the trading and nifty rows above.
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv1minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.miNiftyFirstLeg?.percOnPremium.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv2minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.miNiftyFirstLeg?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv3minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.miNiftyFirstLeg?.maxPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv1minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.miNiftySecondLeg?.percOnPremium.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv2minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.miNiftySecondLeg?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tv3minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.fnoOption?.miNiftySecondLeg?.maxPerLot.toString()))

        //Currency Option
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv1trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.tradingFirstLeg?.maxPerc.toString()))
        // The currency option block puts maxPerc in tv1, not percOnPremium, under its max/percent
        // caption. tv2 and tv3 keep the minPerLot and maxPerLot order used by F&O option.
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv2trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.tradingFirstLeg?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv3trading_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.tradingFirstLeg?.maxPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv1trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.tradingSecondLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv2trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.tradingSecondLeg?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv3trading_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.tradingSecondLeg?.maxPerLot.toString()))
        // The currency option delivery row keeps the three-field order: maxPerc, minPerLot,
        // maxPerLot.
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv1delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.delivery?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv2delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.delivery?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv3delivery_brok)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.delivery?.maxPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv1nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.niftyFirstLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv2nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.niftyFirstLeg?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv3nifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.niftyFirstLeg?.maxPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv1nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.niftySecondLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv2nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.niftySecondLeg?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv3nifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.niftySecondLeg?.maxPerLot.toString()))
        // The miNifty rows finish the currency option block. Its 21 cells bring the total written
        // by this method to 98.
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv1minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.miNiftyFirstLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv2minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.miNiftyFirstLeg?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv3minifty_first_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.miNiftyFirstLeg?.maxPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv1minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.miNiftySecondLeg?.maxPerc.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv2minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.miNiftySecondLeg?.minPerLot.toString()))
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tv3minifty_second_leg)
            .setText(showDashWhenZerodata(detailedBrokerage?.currencyOption?.miNiftySecondLeg?.maxPerLot.toString()))
    }

    /**
     * Gives each of the six blocks its title. It writes the same string resource into both the
     * tvHeadingType and brokerageTypeValue cells of that block. getString needs the fragment to be
     * attached to a context and throws IllegalStateException otherwise; this method is reached
     * from setUi inside onActivityCreated, where the fragment is attached.
     */
    fun setSegmentHeadings() {
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tvHeadingType)
            .text = getString(R.string.cash_segment)
        // this.getString and plain getString call the same Fragment method, so the prefix has no
        // effect.
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tvHeadingType)
            .text = this.getString(R.string.fno_future)
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tvHeadingType)
            .text = getString(R.string.currency_future)
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tvHeadingType)
            .text = getString(R.string.commodity_seg)
        // The titles are fixed string resources, so the headings do not depend on the response.
        // They are drawn even when getBrokerageData yields nothing.
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tvHeadingType)
            .text = this.getString(R.string.fno_option)
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tvHeadingType)
            .text = getString(R.string.currency_option)





        // The second pass writes the block titles again, into brokerageTypeValue, using the same
        // pairing of block and string as the tvHeadingType pass above. Changing one title means
        // changing both passes.
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.brokerageTypeValue)
            .text = getString(R.string.cash_segment)
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.brokerageTypeValue)
            .text = this.getString(R.string.fno_future)
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.brokerageTypeValue)
            .text = getString(R.string.currency_future)
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.brokerageTypeValue)
            .text = getString(R.string.commodity_seg)
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.brokerageTypeValue)
            .text = this.getString(R.string.fno_option)
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.brokerageTypeValue)
            .text = getString(R.string.currency_option)
    }

    /**
     * Writes the column captions above the values. The caption text follows the field order in
     * populateBrokerageValues: the tvr1 caption names the field written to tv1 cells, tvr2 the tv2
     * field, and tvr3 the tv3 field, with c1 and c2 as two caption lines. Currency future, F&O
     * future and commodity show two single-line captions. Cash shows two two-line captions, and
     * both option blocks fill three two-line captions.
     */
    fun setColumnHeaders() {
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tvr1c1)
            .text = getString(R.string.min_paise)

        // Uses GONE, not INVISIBLE, so the unused second caption line takes no space in the
        // layout.
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tvr1c2)
            .visibility = View.GONE
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tvr2c1)
            .text = getString(R.string.max_percent)
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<TextView>(ViewIds.tvr2c2)
            .visibility = View.GONE
        // F&O future gets the same caption treatment as currency future: min_paise over tv1,
        // max_percent over tv2, and no second lines.
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tvr1c1)
            .text = getString(R.string.min_paise)
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tvr1c2)
            .visibility = View.GONE
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tvr2c1)
            .text = getString(R.string.max_percent)
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<TextView>(ViewIds.tvr2c2)
            .visibility = View.GONE
        // Commodity gets the same two single-line captions. Its tvr3 cells are not touched here.
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tvr1c1)
            .text = getString(R.string.min_paise)
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tvr1c2)
            .visibility = View.GONE
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tvr2c1)
            .text = getString(R.string.max_percent)
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<TextView>(ViewIds.tvr2c2)
            .visibility = View.GONE
        // Cash is the only two-value block that keeps its second caption lines visible. It fills
        // them from R.string.a and R.string.b.
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tvr1c1)
            .text = getString(R.string.min_paise)

        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tvr1c2)
            .text = getString(R.string.a)
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tvr2c1)
            .text = getString(R.string.max_percent)
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<TextView>(ViewIds.tvr2c2)
            .text = getString(R.string.b)

        // The F&O option captions follow the percOnPremium, minPerLot and maxPerLot order of its
        // values, each split across c1 and c2.
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tvr1c1)
            .text = getString(R.string.on)
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tvr1c2)
            .text = getString(R.string.premimum)
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tvr2c1)
            .text = getString(R.string.min_per)
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tvr2c2)
            .text = getString(R.string.lot_ruppe)
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tvr3c1)
            .text = getString(R.string.max_per)
        requireView().findViewById<View>(ViewIds.itemFnoOption)
            .findViewById<TextView>(ViewIds.tvr3c2)
            .text = getString(R.string.lot_a)

        // Here the `tvr2` caption reads `min_per` and the `tvr3` caption reads `max_per`. This
        // matches the F&O option block and the currency option value order, where `tv2`
        // is `minPerLot` and `tv3` is `maxPerLot`.
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tvr1c1)
            .text = getString(R.string.max)
        // The first column caption here is built from max and percent, matching the maxPerc field
        // that currency option's tv1 cells receive, while F&O option's first caption names the
        // premium.
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tvr1c2)
            .text = getString(R.string.percent)
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tvr2c1)
            .text = getString(R.string.min_per)
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tvr2c2)
            .text = getString(R.string.lot_ruppe)
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tvr3c1)
            .text = getString(R.string.max_per)
        requireView().findViewById<View>(ViewIds.itemCurrencyOption)
            .findViewById<TextView>(ViewIds.tvr3c2)
            .text = getString(R.string.lot_ruppe)
    }
    /**
     * Runs after onViewCreated, so requireView() inside setUi and populateBrokerageValues already
     * has the inflated layout. The response is read once per call from whatever getBrokerageData
     * returns at that moment. This fragment does not subscribe to later changes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With the provider scoped to requireActivity(), every fragment of this activity that asks
        // the same way gets one shared AccountViewModel, created on the first request.
        viewModel = ViewModelProvider(requireActivity())[AccountViewModel::class.java]
        val response = viewModel.getBrokerageData()
        // The safe calls let a null response or null data still reach setUi and
        // populateBrokerageValues, so titles and captions are drawn even when there are no rates.
        val values = response?.data?.traditionalBrokerage?.detailedBrokerage
        // setUi and populateBrokerageValues touch separate views. setUi handles titles, captions
        // and the hidden tv3 cells of the future blocks, and populateBrokerageValues handles the
        // value cells. Swapping these two calls does not change what is shown.
        setUi()
        populateBrokerageValues(values)
    }

    /**
     * Inflates with attachToRoot set to false. The fragment machinery adds the returned view to
     * container itself, and attaching here as well would add it twice.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_traditional_brokerage_detail, container, false)
    }

    /**
     * Runs on every resume, not just the first, so the parent is asked again each time this page
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // The cast requires that this fragment is always a child of
        // BrokerageTraditionalTabFragment. With any other parent, or none, the cast throws.
        val fragment: BrokerageTraditionalTabFragment =
            getParentFragment() as BrokerageTraditionalTabFragment
        // requireView() has a view here because onResume comes after onCreateView in the fragment
        // lifecycle.
        fragment.adjustPagerHeight(requireView())
    }

    /**
     * Only calls super. All view setup is done later, from onActivityCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Sets up the parts of the layout that do not depend on the response: titles, captions, and
     * the third column. It hides the tv3 cell and the seven tv3 row cells in Cash, F&O future,
     * currency future and commodity, whose rows carry only two values (32 views in all). The two
     * option blocks are left alone so their tv3 column can show maxPerLot. It must run while the
     * view exists, and it runs before populateBrokerageValues in onActivityCreated.
     */
    fun setUi() {
        setSegmentHeadings()
        setColumnHeaders()

        //Item Cash Segment
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<View>(ViewIds.tv3).visibility =
            View.GONE
        // The seven tv3 row ids match the seven rows filled by populateBrokerageValues, so every
        // Cash row loses its third cell.
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<View>(ViewIds.tv3trading_first_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<View>(ViewIds.tv3trading_second_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<View>(ViewIds.tv3delivery_brok).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<View>(ViewIds.tv3nifty_first_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<View>(ViewIds.tv3nifty_second_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<View>(ViewIds.tv3minifty_first_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCash)
            .findViewById<View>(ViewIds.tv3minifty_second_leg).visibility =
            View.GONE

        //Item FNO Segment

        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<View>(ViewIds.tv3).visibility =
            View.GONE
        // Same eight views hidden in F&O future, looked up inside itemFno so that the same ids in
        // the option blocks stay visible.
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<View>(ViewIds.tv3trading_first_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<View>(ViewIds.tv3trading_second_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<View>(ViewIds.tv3delivery_brok).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<View>(ViewIds.tv3nifty_first_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<View>(ViewIds.tv3nifty_second_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<View>(ViewIds.tv3minifty_first_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemFno)
            .findViewById<View>(ViewIds.tv3minifty_second_leg).visibility =
            View.GONE

        //Item Currency Segment
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<View>(ViewIds.tv3).visibility =
            View.GONE
        // Currency future is hidden the same way. It is the container lookup, not the child id,
        // that keeps currency option's tv3 column shown.
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<View>(ViewIds.tv3trading_first_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<View>(ViewIds.tv3trading_second_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<View>(ViewIds.tv3delivery_brok).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<View>(ViewIds.tv3nifty_first_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<View>(ViewIds.tv3nifty_second_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<View>(ViewIds.tv3minifty_first_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCurrency)
            .findViewById<View>(ViewIds.tv3minifty_second_leg).visibility =
            View.GONE

        //Item Commodity Segment
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<View>(ViewIds.tv3).visibility =
            View.GONE
        // Commodity completes the four two-value blocks. itemFnoOption and itemCurrencyOption are
        // never touched in this method.
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<View>(ViewIds.tv3trading_first_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<View>(ViewIds.tv3trading_second_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<View>(ViewIds.tv3delivery_brok).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<View>(ViewIds.tv3nifty_first_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<View>(ViewIds.tv3nifty_second_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<View>(ViewIds.tv3minifty_first_leg).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.itemCommodity)
            .findViewById<View>(ViewIds.tv3minifty_second_leg).visibility =
            View.GONE


    }


    /**
     * Only calls super. The fragment keeps no view references in fields, so nothing needs clearing
     * when its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
