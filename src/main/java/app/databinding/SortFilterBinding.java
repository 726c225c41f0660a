/*
 * Binds a sort and filter sheet to a HoldingSortingViewModel: ten Boolean LiveData values from the
 * view model drive highlight colours, background boxes, visibility and two switches, and clicks
 * are routed back to the view model's select methods. LiveData change callbacks and setViewModel
 * only set bits in mDirtyFlags under the object lock. executeBindings later takes those bits,
 * re-reads only the slots whose bits are set, and applies only the setters that depend on them.
 * Click listeners and switch listeners are attached only on a full rebind. Each click reads the
 * current view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.advisory.view.AdvisoryBindingAdapters;
import app.format.ViewBindingAdapters;
import app.holdings.sorting.HoldingSortingViewModel;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.IndexedClickListener;

import com.spark.angelbroking.R;

/**
 * Binds the sort/filter sheet to a HoldingSortingViewModel. Bits 0x1 to 0x200 of mDirtyFlags track
 * LiveData slots 0 to 9, 0x400 tracks the view model and 0x800 means rebind everything. 0x1000 and
 * 0x2000 are set only inside executeBindings, from the value of getSortHighToLow().
 */
public class SortFilterBinding extends BaseBinding implements ClickCallback {

	/**
	 * Null because this layout passes no included layouts to mapBindings.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views that have no binding expressions are found by resource id and stored at the array
	 * index given here, from 22 to 33.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Each IndexedClickListener carries its source id and hands it back to
	 * _internalCallbackOnClick, where the id picks the view model method; executeBindings attaches
	 * them to views on a full rebind.
	 */
	@Nullable
	public final View.OnClickListener mCallback10;
	@Nullable
	public final View.OnClickListener mCallback11;
	@Nullable
	public final View.OnClickListener mCallback4;
	@Nullable
	public final View.OnClickListener mCallback8;
	@Nullable
	public final View.OnClickListener mCallback3;
	@Nullable
	public final View.OnClickListener mCallback9;
	@Nullable
	public final View.OnClickListener mCallback2;
	@Nullable
	public final View.OnClickListener mCallback6;
	@Nullable
	public final View.OnClickListener mCallback14;
	@Nullable
	public final View.OnClickListener mCallback1;
	@Nullable
	public final View.OnClickListener mCallback7;
	@Nullable
	public final View.OnClickListener mCallback12;
	@Nullable
	public final View.OnClickListener mCallback5;
	@Nullable
	public final View.OnClickListener mCallback13;
	/**
	 * The two switch listeners are handed to CompoundButtonBindingAdapter.setListeners for containerTodayValue and
	 * containerTodayPercent. This only happens on a full rebind (0x800).
	 */
	public InverseBindingListener firstStateObserver = new CheckedChangeListener(this);
	public InverseBindingListener secondStateObserver = new SwitchCheckListener(this);
	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x800 before
	 * any binding pass runs.
	 */
	public long mDirtyFlags = -1L;

	// views
	@NonNull
	public final ConstraintLayout rootLayout;

	static {
		// Indices 22 to 33 follow the binding expression views at 0 to 21, inside the 34 slots
		// that the first constructor asks mapBindings for.
		sViewsWithIds.put(R.id.tvSortByLabel, 22);
		sViewsWithIds.put(R.id.tvSortInfo, 23);
		sViewsWithIds.put(R.id.ivAZ, 24);
		sViewsWithIds.put(R.id.ivOverAll, 25);
		sViewsWithIds.put(R.id.ivOverValue, 26);
		sViewsWithIds.put(R.id.ivToday, 27);
		sViewsWithIds.put(R.id.containerTodayValue, 28);
		sViewsWithIds.put(R.id.ivTodayvalue, 29);
		sViewsWithIds.put(R.id.viewLine, 30);
		sViewsWithIds.put(R.id.containerATP, 31);
		sViewsWithIds.put(R.id.ivAtp, 32);
		sViewsWithIds.put(R.id.tvAtp, 33);
	}

	/**
	 * mapBindings fills a 34 element array from the inflated tree, and the other constructor casts
	 * each entry by index.
	 */
	public SortFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
	}

	/**
	 * The 10 passed to the base is the number of LiveData slots, matching onFieldChange cases 0 to
	 * 9 and the ten markDirty methods; the order of the cast views must match the base
	 * constructor's parameters.
	 */
	public SortFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 10
				, (ConstraintLayout) bindings[31]
				, (ConstraintLayout) bindings[1]
				, (ConstraintLayout) bindings[5]
				, (ConstraintLayout) bindings[9]
				, (ConstraintLayout) bindings[13]
				, (ConstraintLayout) bindings[28]
				, (ImageView) bindings[24]
				, (ImageView) bindings[32]
				, (ImageView) bindings[25]
				, (ImageView) bindings[26]
				, (ImageView) bindings[27]
				, (ImageView) bindings[29]
				, (SwitchCompat) bindings[21]
				, (SwitchCompat) bindings[20]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[2]
				, (AppCompatTextView) bindings[33]
				, (AppCompatTextView) bindings[6]
				, (AppCompatTextView) bindings[7]
				, (AppCompatTextView) bindings[8]
				, (AppCompatTextView) bindings[11]
				, (AppCompatTextView) bindings[12]
				, (AppCompatTextView) bindings[10]
				, (AppCompatTextView) bindings[22]
				, (AppCompatTextView) bindings[23]
				, (AppCompatTextView) bindings[14]
				, (AppCompatTextView) bindings[15]
				, (AppCompatTextView) bindings[16]
				, (AppCompatTextView) bindings[17]
				, (AppCompatTextView) bindings[18]
				, (AppCompatTextView) bindings[19]
				, (AppCompatTextView) bindings[4]
				, (View) bindings[30]
		);
		// Clears the tags mapBindings used to find these views, now that the references are held
		// in fields.
		this.containerAZ.setTag(null);
		this.containerOverAll.setTag(null);
		this.containerOverValue.setTag(null);
		this.containerToday.setTag(null);
		// Index 0 is the layout root, which the base constructor does not take, so it is kept
		// here.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.containerTodayValue.setTag(null);
		this.containerTodayPercent.setTag(null);
		this.tvAZ.setTag(null);
		this.tvAtp.setTag(null);
		this.tvOverAll.setTag(null);
		this.tvOverAllPercent.setTag(null);
		this.tvOverValue.setTag(null);
		this.tvOverAllValue.setTag(null);
		this.tvTodayPercent.setTag(null);
		this.tvTodayLabel.setTag(null);
		this.tvTodayValue.setTag(null);
		this.tvAZLabel.setTag(null);
		this.tvZToA.setTag(null);
		this.tvSortInfoValue.setTag(null);
		this.tvTodayGainLossHighToLow.setTag(null);
		this.tvTodayGainLossLowToHigh.setTag(null);
		this.tvAtpValue.setTag(null);

		// Marks the root so that this binding can be found from the root view later.
		setRootTag(root);
		// listeners
		mCallback10 = new IndexedClickListener(this, 10);
		mCallback11 = new IndexedClickListener(this, 11);
		mCallback4 = new IndexedClickListener(this, 4);
		mCallback8 = new IndexedClickListener(this, 8);
		mCallback3 = new IndexedClickListener(this, 3);
		mCallback9 = new IndexedClickListener(this, 9);
		mCallback2 = new IndexedClickListener(this, 2);
		mCallback6 = new IndexedClickListener(this, 6);
		mCallback14 = new IndexedClickListener(this, 14);
		mCallback1 = new IndexedClickListener(this, 1);
		mCallback7 = new IndexedClickListener(this, 7);
		mCallback12 = new IndexedClickListener(this, 12);
		mCallback5 = new IndexedClickListener(this, 5);
		mCallback13 = new IndexedClickListener(this, 13);
		// Requests the first pass as a full rebind (0x800), so every slot is read and every
		// listener attached.
		invalidateAll();
	}

	/**
	 * Stores the view model, then flags 0x400 so that the next pass re-reads all ten LiveData
	 * slots from the new model and re-registers observers on them; notifyPropertyChanged uses the
	 * same id 19 that setVariable accepts.
	 */
	@Override
	public void setViewModel(@Nullable HoldingSortingViewModel viewModel) {
		this.viewModel = viewModel;
		// executeBindings takes and clears the flags under this same lock, so a bit set here is
		// either seen by the running pass or left for the next one.
		synchronized (this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}

	/**
	 * Slot 2 is getAtpEnabled(); only fieldId 0 is treated as a value change and sets its bit, and
	 * any other id returns false so no rebind is requested.
	 */
	public final boolean markDirty2(MutableLiveData<Boolean> observable, int id) {
		if (id == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 6 is getAlphabeticallyOpen(), bit 0x40.
	 */
	public final boolean markDirty6(MutableLiveData<Boolean> observable, int id) {
		if (id == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 5 is getAToZSelected(), bit 0x20.
	 */
	public final boolean markDirty5(MutableLiveData<Boolean> observable, int id) {
		if (id == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 4 is getSortHighToLow(), bit 0x10; it also feeds the sort-info highlight.
	 */
	public final boolean markDirty4(MutableLiveData<Boolean> observable, int id) {
		if (id == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 0 is getHighToLowSelected(), bit 0x1.
	 */
	public final boolean markDirty0(MutableLiveData<Boolean> observable, int id) {
		if (id == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 9 is getSortLowToHigh(), bit 0x200.
	 */
	public final boolean markDirty9(MutableLiveData<Boolean> observable, int id) {
		if (id == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 3 is getOverAllPercentOpen(), bit 0x8.
	 */
	public final boolean markDirty3(MutableLiveData<Boolean> observable, int id) {
		if (id == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 8 is getOverAllValueOpen(), bit 0x100.
	 */
	public final boolean markDirty8(MutableLiveData<Boolean> observable, int id) {
		if (id == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 7 is getTodayPercentOpen(), bit 0x80.
	 */
	public final boolean markDirty7(MutableLiveData<Boolean> observable, int id) {
		if (id == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 1 is getTodayGainLossEnabled(), bit 0x2.
	 */
	public final boolean markDirty1(MutableLiveData<Boolean> observable, int id) {
		if (id == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Every case copies this.viewModel into a local once and does nothing while it is null, so
	 * clicks before setViewModel are dropped. Several ids share a method: 2, 5, 8 and 11 call
	 * selectAToZ, and 3, 6, 9 and 12 call selectHighToLow.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		switch (sourceId) {
			// Id 1 is attached to containerAZ.
			case 1: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectAlphabetically();
				}
				break;
			}
			// Id 2 is attached to tvAZ.
			case 2: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectAToZ();
				}
				break;
			}
			// Id 3 is attached to tvAtpValue.
			case 3: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectHighToLow();
				}
				break;
			}
			// Id 4 is attached to containerOverAll.
			case 4: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectOverAllPercent();
				}
				break;
			}
			// Id 5 is attached to tvOverAllPercent.
			case 5: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectAToZ();
				}
				break;
			}
			// Id 6 is attached to tvOverValue.
			case 6: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectHighToLow();
				}
				break;
			}
			// Id 7 is attached to containerOverValue.
			case 7: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectOverAllValue();
				}
				break;
			}
			// Id 8 is attached to tvOverAllValue.
			case 8: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectAToZ();
				}
				break;
			}
			// Id 9 is attached to tvTodayPercent.
			case 9: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectHighToLow();
				}
				break;
			}
			// Id 10 is attached to containerToday.
			case 10: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectTodayPercent();
				}
				break;
			}
			// Id 11 is attached to tvAZLabel.
			case 11: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectAToZ();
				}
				break;
			}
			// Id 12 is attached to tvZToA.
			case 12: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectHighToLow();
				}
				break;
			}
			// Id 13 is attached to tvTodayGainLossHighToLow.
			case 13: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectTodayHighToLow();
				}
				break;
			}
			// Id 14 is attached to tvTodayGainLossLowToHigh.
			case 14: {
				// localized variables
				HoldingSortingViewModel viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.selectTodayLowToHigh();
				}
				break;
			}
		}
	}

	/**
	 * Runs one binding pass on the local copy of the flags. First each dirty slot is read and its
	 * observer registration refreshed, then each group of views is updated under the same mask
	 * that guards its inputs. A slot's value is only valid inside its own mask test, and the
	 * default false is never applied, because the matching setter is skipped too.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Taking the flags and zeroing them together means a LiveData change during the pass sets
		// a fresh bit in mDirtyFlags and leads to another pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read once so that every slot in this pass comes from the same view model, even if
		// setViewModel runs meanwhile.
		HoldingSortingViewModel viewModel = this.viewModel;

		boolean todayPercentChecked;
		boolean todayValueChecked;
		boolean overAllActive;
		Boolean lowToHighValue;
		boolean secondOptionSelected;
		boolean atpActive;
		boolean highToLowSelected;
		LiveData lowToHighData;
		boolean todayLabelActive;
		boolean todayValueActive;
		boolean lowToHighSelected;
		boolean firstOptionSelected;
		// 0xfff covers the ten slot bits, 0x400 and 0x800; the derived bits 0x1000 and 0x2000
		// cannot be set yet at this point.
		if ((dirtyFlags & 0xfffL) != 0) {

			// Each slot is re-read when its own bit, 0x400 or 0x800 is set; for example 0xc01 is
			// 0x800, 0x400 and 0x1.
			if ((dirtyFlags & 0xc01L) != 0) {
				LiveData data = null;
				if (viewModel != null) {
					data = viewModel.getHighToLowSelected();
				}
				// Moves slot 0's observer onto the current LiveData, so that after a view model
				// swap only the new model's data marks this binding dirty; a null data leaves the
				// slot unobserved.
				updateLiveDataRegistration(0, data);
				// ViewDataBinding.safeUnbox turns a null Boolean into false, so a missing view model or an
				// unset LiveData shows as unselected.
				secondOptionSelected = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
			} else {
				secondOptionSelected = false;
			}
			if ((dirtyFlags & 0xc02L) != 0) {
				LiveData data = null;
				if (viewModel != null) {
					data = viewModel.getTodayGainLossEnabled();
				}
				updateLiveDataRegistration(1, data);
				todayPercentChecked = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
			} else {
				todayPercentChecked = false;
			}
			// Slot 2 (getAtpEnabled()) supplies the checked state of containerTodayValue.
			if ((dirtyFlags & 0xc04L) != 0) {
				LiveData data = null;
				if (viewModel != null) {
					data = viewModel.getAtpEnabled();
				}
				updateLiveDataRegistration(2, data);
				todayValueChecked = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
			} else {
				todayValueChecked = false;
			}
			// Slot 3 (getOverAllPercentOpen()) drives the tvOverAll highlight and the visibility
			// of tvOverAllPercent and tvOverValue.
			if ((dirtyFlags & 0xc08L) != 0) {
				LiveData data = null;
				if (viewModel != null) {
					data = viewModel.getOverAllPercentOpen();
				}
				updateLiveDataRegistration(3, data);
				overAllActive = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
			} else {
				overAllActive = false;
			}
			// 0xe10 is 0x800, 0x400, slot 9 (0x200) and slot 4 (0x10). tvSortInfoValue depends on
			// both getSortHighToLow() and getSortLowToHigh().
			long sortInfoFlags = dirtyFlags & 0xe10L;
			if (sortInfoFlags != 0) {
				LiveData data = null;
				if (viewModel != null) {
					data = viewModel.getSortHighToLow();
				}
				updateLiveDataRegistration(4, data);
				highToLowSelected = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
				if (sortInfoFlags != 0) {
					// 0x2000 or 0x1000 records which branch the sort-info highlight takes. Only
					// 0x1000 leads to getSortLowToHigh() being read below.
					if (highToLowSelected) {
						dirtyFlags |= 0x2000L;
					} else {
						dirtyFlags |= 0x1000L;
					}
				}
			} else {
				highToLowSelected = false;
			}
			if ((dirtyFlags & 0xc20L) != 0) {
				LiveData data = null;
				if (viewModel != null) {
					data = viewModel.getAToZSelected();
				}
				updateLiveDataRegistration(5, data);
				firstOptionSelected = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
			} else {
				firstOptionSelected = false;
			}
			// Slot 6 (getAlphabeticallyOpen()).
			if ((dirtyFlags & 0xc40L) != 0) {
				LiveData data = null;
				if (viewModel != null) {
					data = viewModel.getAlphabeticallyOpen();
				}
				updateLiveDataRegistration(6, data);
				atpActive = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
			} else {
				atpActive = false;
			}
			// Slot 7 (getTodayPercentOpen()).
			if ((dirtyFlags & 0xc80L) != 0) {
				LiveData data = null;
				if (viewModel != null) {
					data = viewModel.getTodayPercentOpen();
				}
				updateLiveDataRegistration(7, data);
				todayValueActive = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
			} else {
				todayValueActive = false;
			}
			if ((dirtyFlags & 0xd00L) != 0) {
				LiveData data = null;
				if (viewModel != null) {
					data = viewModel.getOverAllValueOpen();
				}
				updateLiveDataRegistration(8, data);
				todayLabelActive = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
			} else {
				todayLabelActive = false;
			}
			// 0xe00 is 0x800, 0x400 and slot 9; the raw Boolean is kept in lowToHighValue, so the
			// fallback read below has a value to fall back on when the LiveData is missing.
			if ((dirtyFlags & 0xe00L) != 0) {
				lowToHighData = null;
				if (viewModel != null) {
					lowToHighData = viewModel.getSortLowToHigh();
				}
				updateLiveDataRegistration(9, lowToHighData);
				if (lowToHighData != null) {
					lowToHighValue = (Boolean) lowToHighData.getValue();
				} else {
					lowToHighValue = null;
				}
				lowToHighSelected = ViewDataBinding.safeUnbox(lowToHighValue);
			} else {
				lowToHighValue = null;
				lowToHighSelected = false;
				lowToHighData = null;
			}
		} else {
			lowToHighValue = null;
			lowToHighSelected = false;
			atpActive = false;
			todayPercentChecked = false;
			todayValueChecked = false;
			overAllActive = false;
			lowToHighData = null;
			firstOptionSelected = false;
			secondOptionSelected = false;
			highToLowSelected = false;
			todayValueActive = false;
			todayLabelActive = false;
		}
		// getSortHighToLow() was false, so the sort info highlight falls back to getSortLowToHigh()
		if ((dirtyFlags & 0x1000L) != 0) {
			// Example: only 0x10 is dirty and getSortHighToLow() gives false, so 0x1000 is set,
			// but the 0xe00 block did not run. getSortLowToHigh() is read here and registered in
			// slot 9 so that its later changes are observed.
			if (viewModel != null) {
				lowToHighData = viewModel.getSortLowToHigh();
			}
			updateLiveDataRegistration(9, lowToHighData);
			lowToHighSelected = ViewDataBinding.safeUnbox(lowToHighData != null ? (Boolean) lowToHighData.getValue() : lowToHighValue);
		}
		// 0xe10 excludes 0x1000 and 0x2000, so this equals the mask computed in the first block.
		long sortInfoFlags = dirtyFlags & 0xe10L;
		// The highlight is getSortHighToLow() OR getSortLowToHigh(). Example: getSortHighToLow()
		// false and getSortLowToHigh() true gives true. If neither bit
		// is dirty, the false result is never applied, because the setter below is skipped too.
		boolean sortInfoHighlighted = sortInfoFlags != 0 ? highToLowSelected ? true : lowToHighSelected : false;
		// Listeners are attached only on a full rebind; a new view model does not need them again,
		// because the click callbacks look up this.viewModel when they fire.
		if ((dirtyFlags & 0x800L) != 0) {
			this.containerAZ.setOnClickListener(mCallback1);
			this.containerOverAll.setOnClickListener(mCallback4);
			this.containerOverValue.setOnClickListener(mCallback7);
			this.containerToday.setOnClickListener(mCallback10);
			// The plain change listener is null; the inverse listener is told when the user
			// toggles the switch.
			CompoundButtonBindingAdapter.setListeners(this.containerTodayValue, null, firstStateObserver);
			CompoundButtonBindingAdapter.setListeners(this.containerTodayPercent, null, secondStateObserver);
			this.tvAZ.setOnClickListener(mCallback2);
			this.tvOverAllPercent.setOnClickListener(mCallback5);
			this.tvOverValue.setOnClickListener(mCallback6);
			this.tvOverAllValue.setOnClickListener(mCallback8);
			this.tvTodayPercent.setOnClickListener(mCallback9);
			this.tvAZLabel.setOnClickListener(mCallback11);
			this.tvZToA.setOnClickListener(mCallback12);
			this.tvTodayGainLossHighToLow.setOnClickListener(mCallback13);
			this.tvTodayGainLossLowToHigh.setOnClickListener(mCallback14);
			this.tvAtpValue.setOnClickListener(mCallback3);
		}
		// Slot 2 or a full or view model rebind sets the switch without touching its listeners.
		if ((dirtyFlags & 0xc04L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.containerTodayValue, todayValueChecked);
		}
		// Slot 1 drives both the second switch and the two ordering options below it.
		if ((dirtyFlags & 0xc02L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.containerTodayPercent, todayPercentChecked);
			// Both today gain/loss ordering options are shown only while slot 1
			// (getTodayGainLossEnabled()) is true.
			AdvisoryBindingAdapters.setVisible(this.tvTodayGainLossHighToLow, todayPercentChecked);
			AdvisoryBindingAdapters.setVisible(this.tvTodayGainLossLowToHigh, todayPercentChecked);
		}
		if ((dirtyFlags & 0xc40L) != 0) {
			// Slot 6 (getAlphabeticallyOpen()) controls both the ATP highlight and the visibility of tvAZ and
			// tvAtpValue.
			AdvisoryBindingAdapters.setVisible(this.tvAZ, atpActive);
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvAtp, ViewDataBinding.getColorFromResource(this.tvAtp, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvAtp, R.color.title_black), atpActive, null, null);
			AdvisoryBindingAdapters.setVisible(this.tvAtpValue, atpActive);
		}
		if ((dirtyFlags & 0xc20L) != 0) {
			// All four views follow slot 5 (getAToZSelected()): blue text and blue box when it is true, grey
			// text and plain box when it is false.
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvAZ, ViewDataBinding.getColorFromResource(this.tvAZ, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvAZ, R.color.body_grey), firstOptionSelected, AppCompatResources.getDrawable(this.tvAZ.getContext(), R.drawable.bg_rounded_corner_box_primary_blue), AppCompatResources.getDrawable(this.tvAZ.getContext(), R.drawable.bg_rounded_corner_box));
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvOverAllPercent, ViewDataBinding.getColorFromResource(this.tvOverAllPercent, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvOverAllPercent, R.color.body_grey), firstOptionSelected, AppCompatResources.getDrawable(this.tvOverAllPercent.getContext(), R.drawable.bg_rounded_corner_box_primary_blue), AppCompatResources.getDrawable(this.tvOverAllPercent.getContext(), R.drawable.bg_rounded_corner_box));
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvOverAllValue, ViewDataBinding.getColorFromResource(this.tvOverAllValue, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvOverAllValue, R.color.body_grey), firstOptionSelected, AppCompatResources.getDrawable(this.tvOverAllValue.getContext(), R.drawable.bg_rounded_corner_box_primary_blue), AppCompatResources.getDrawable(this.tvOverAllValue.getContext(), R.drawable.bg_rounded_corner_box));
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvAZLabel, ViewDataBinding.getColorFromResource(this.tvAZLabel, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvAZLabel, R.color.body_grey), firstOptionSelected, AppCompatResources.getDrawable(this.tvAZLabel.getContext(), R.drawable.bg_rounded_corner_box_primary_blue), AppCompatResources.getDrawable(this.tvAZLabel.getContext(), R.drawable.bg_rounded_corner_box));
		}
		// Slot 3 alone controls whether the overall percent options (tvOverAllPercent,
		// tvOverValue) are shown, and highlights the tvOverAll header.
		if ((dirtyFlags & 0xc08L) != 0) {
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvOverAll, ViewDataBinding.getColorFromResource(this.tvOverAll, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvOverAll, R.color.title_black), overAllActive, null, null);
			AdvisoryBindingAdapters.setVisible(this.tvOverAllPercent, overAllActive);
			AdvisoryBindingAdapters.setVisible(this.tvOverValue, overAllActive);
		}
		if ((dirtyFlags & 0xc01L) != 0) {
			// All four views follow slot 0 (getHighToLowSelected()), mirroring the slot-5 group above.
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvOverValue, ViewDataBinding.getColorFromResource(this.tvOverValue, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvOverValue, R.color.body_grey), secondOptionSelected, AppCompatResources.getDrawable(this.tvOverValue.getContext(), R.drawable.bg_rounded_corner_box_primary_blue), AppCompatResources.getDrawable(this.tvOverValue.getContext(), R.drawable.bg_rounded_corner_box));
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvTodayPercent, ViewDataBinding.getColorFromResource(this.tvTodayPercent, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvTodayPercent, R.color.body_grey), secondOptionSelected, AppCompatResources.getDrawable(this.tvTodayPercent.getContext(), R.drawable.bg_rounded_corner_box_primary_blue), AppCompatResources.getDrawable(this.tvTodayPercent.getContext(), R.drawable.bg_rounded_corner_box));
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvZToA, ViewDataBinding.getColorFromResource(this.tvZToA, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvZToA, R.color.body_grey), secondOptionSelected, AppCompatResources.getDrawable(this.tvZToA.getContext(), R.drawable.bg_rounded_corner_box_primary_blue), AppCompatResources.getDrawable(this.tvZToA.getContext(), R.drawable.bg_rounded_corner_box));
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvAtpValue, ViewDataBinding.getColorFromResource(this.tvAtpValue, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvAtpValue, R.color.body_grey), secondOptionSelected, AppCompatResources.getDrawable(this.tvAtpValue.getContext(), R.drawable.bg_rounded_corner_box_primary_blue), AppCompatResources.getDrawable(this.tvAtpValue.getContext(), R.drawable.bg_rounded_corner_box));
		}
		// 0xd00 is 0x800, 0x400 and slot 8 (getOverAllValueOpen()).
		if ((0xd00L & dirtyFlags) != 0) {
			AdvisoryBindingAdapters.setVisible(this.tvOverAllValue, todayLabelActive);
			AdvisoryBindingAdapters.setVisible(this.tvTodayPercent, todayLabelActive);
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvTodayLabel, ViewDataBinding.getColorFromResource(this.tvTodayLabel, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvTodayLabel, R.color.title_black), todayLabelActive, null, null);
		}
		// 0xc80 is 0x800, 0x400 and slot 7 (getTodayPercentOpen()).
		if ((0xc80L & dirtyFlags) != 0) {
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvTodayValue, ViewDataBinding.getColorFromResource(this.tvTodayValue, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvTodayValue, R.color.title_black), todayValueActive, null, null);
			AdvisoryBindingAdapters.setVisible(this.tvAZLabel, todayValueActive);
			AdvisoryBindingAdapters.setVisible(this.tvZToA, todayValueActive);
		}
		// Example: a change to slot 9 alone gives sortInfoFlags 0x200, so the sort-info view is
		// recoloured using the OR computed above.
		if (sortInfoFlags != 0) {
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvSortInfoValue, ViewDataBinding.getColorFromResource(this.tvSortInfoValue, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvSortInfoValue, R.color.title_black), sortInfoHighlighted, null, null);
		}
		// 0xc10 includes slot 4 only, not slot 9. The high-to-low option therefore follows getSortHighToLow()
		// alone.
		if ((0xc10L & dirtyFlags) != 0) {
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvTodayGainLossHighToLow, ViewDataBinding.getColorFromResource(this.tvTodayGainLossHighToLow, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvTodayGainLossHighToLow, R.color.body_grey), highToLowSelected, AppCompatResources.getDrawable(this.tvTodayGainLossHighToLow.getContext(), R.drawable.bg_rounded_corner_box_primary_blue), AppCompatResources.getDrawable(this.tvTodayGainLossHighToLow.getContext(), R.drawable.bg_rounded_corner_box));
		}
		// The low-to-high option follows slot 9 alone, so the two ordering options can both be
		// highlighted when both LiveData values are true.
		if ((dirtyFlags & 0xe00L) != 0) {
			ViewBindingAdapters.bindTextColorAndDrawable(this.tvTodayGainLossLowToHigh, ViewDataBinding.getColorFromResource(this.tvTodayGainLossLowToHigh, R.color.primary_blue), ViewDataBinding.getColorFromResource(this.tvTodayGainLossLowToHigh, R.color.body_grey), lowToHighSelected, AppCompatResources.getDrawable(this.tvTodayGainLossLowToHigh.getContext(), R.drawable.bg_rounded_corner_box_primary_blue), AppCompatResources.getDrawable(this.tvTodayGainLossLowToHigh.getContext(), R.drawable.bg_rounded_corner_box));
		}
	}

	/**
	 * Any bit, including a pending full rebind, counts as pending; the read takes the same lock as
	 * the writers.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Assigns rather than ORs, dropping other pending bits; that loses nothing, because 0x800
	 * makes the next pass re-read every slot and reattach every listener.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x800L;
		}
		requestRebind();
	}

	/**
	 * Routes a LiveData change from observer slot 0 to 9 to the matching markDirty method; the
	 * unchecked cast relies on every slot holding Boolean LiveData, and unknown slots return
	 * false.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return markDirty0((MutableLiveData<Boolean>) object, fieldId);
			case 1 :
				return markDirty1((MutableLiveData<Boolean>) object, fieldId);
			case 2 :
				return markDirty2((MutableLiveData<Boolean>) object, fieldId);
			case 3 :
				return markDirty3((MutableLiveData<Boolean>) object, fieldId);
			case 4 :
				return markDirty4((MutableLiveData<Boolean>) object, fieldId);
			case 5 :
				return markDirty5((MutableLiveData<Boolean>) object, fieldId);
			case 6 :
				return markDirty6((MutableLiveData<Boolean>) object, fieldId);
			case 7 :
				return markDirty7((MutableLiveData<Boolean>) object, fieldId);
			case 8 :
				return markDirty8((MutableLiveData<Boolean>) object, fieldId);
			case 9 :
				return markDirty9((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	/**
	 * Only variable id 19 is accepted, cast to HoldingSortingViewModel and passed to setViewModel;
	 * any other id returns false and leaves the binding unchanged.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (19 == variableId) {
			setViewModel((HoldingSortingViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
