/*
 * Binds UserProfileDetails to rows that show a capitalised first name and either a stored profile
 * picture or coloured initials. Pictures are read from AppPrefs2 by user id as Base64 text and
 * decoded into bitmaps at bind time, so the list must be redrawn after new ones are stored.
 * updateItems supplies the list together with the EventClient, AnalyticsEventFactory, screen name
 * and select event. Each row click uses these to send a click event, then calls the listener given
 * to setOnItemClickListener.
 */
package com.welmero.spark.uiModules.signuplogin.login

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.data.openorder.UserProfileDetails
import app.format.AnalyticsEventFactory
import app.format.sanitizeText
import app.preferences.AppPrefs2
import app.ui.ids.ViewIds
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R
import de.hdodenhof.circleimageview.CircleImageView

class MultiAccountAdapter :
    RecyclerView.Adapter<MultiAccountAdapter.UserProfileViewHolder>() {

    /**
     * This is a copy of the last list given to updateItems, cleared and refilled on each call.
     */
    private val items = ArrayList<UserProfileDetails>()
    private var onItemClickListener: ((UserProfileDetails) -> Unit)? = null
    /**
     * Set only in updateItems. The list is empty before that call, so no row click can reach the
     * click handler before it is set.
     */
    private lateinit var eventClient: EventClient
    private lateinit var analyticsUtils: AnalyticsEventFactory
    /**
     * Empty until updateItems supplies the values used in click events.
     */
    private var screenName = ""
    private var selectEvent = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserProfileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return UserProfileViewHolder(
            inflater.inflate(
                R.layout.adapter_multi_account,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: UserProfileViewHolder, position: Int) {
        val accounts = items[position]

        // If a row's first name is null, no name, picture or initials are bound.
        accounts.userFirstName?.let { name ->
            holder.profileName.text = name.toLowerCase().capitalize()
            val profileUrl : String = AppPrefs2.getProfilePic(accounts.userId!!)
            // A stored value of six characters or fewer, including an empty one, falls back to
            // initials.
            if(profileUrl.isNotEmpty() && profileUrl.length > 6) {
                holder.profileInitials.visibility = View.GONE
                holder.profileImage.visibility = View.VISIBLE
                loadProfileImage(profileUrl, holder.profileImage, accounts.userId!!)
            } else {
                holder.profileInitials.visibility = View.VISIBLE
                holder.profileImage.visibility = View.GONE
                setInitials(name, holder, position)
            }
        }

        // On tap, the profile is read from items again, using the position captured when the row
        // was bound.
        holder.profileLayout.setOnClickWithDebounce {
            val profile = items[position]
            eventClient.trackClick(analyticsUtils.createAnalyticsEvent(
                screenName,
                "click",
                "select",
                selectEvent,
                "1.0.0.4.1",
                "",
                "{accountname selected: ${profile.userFirstName ?: ""}}"))
            onItemClickListener?.invoke(profile)
        }
    }

    /**
     * Replaces the whole list and the analytics settings, then redraws every row.
     */
    fun updateItems(
        userProfileList: List<UserProfileDetails>,
        eventClient: EventClient,
        analyticsUtils: AnalyticsEventFactory,
        screenName: String,
        eventSelect: String) {
        items.clear()
        items.addAll(userProfileList)
        this.eventClient = eventClient
        this.analyticsUtils = analyticsUtils
        this.screenName = screenName
        selectEvent = eventSelect
        notifyDataSetChanged()
    }

    private fun setInitials(name: String, holder: UserProfileViewHolder, position: Int) {
        try {
            // The sanitised name is split on single spaces, so a double space yields an empty
            // part.
            val nameArray = sanitizeText(name).split(" ")
            // With two or more parts, the first letters of the first and last parts are used:
            // "anna maria lee" gives "AL". A blank part contributes nothing. With one part, the
            // first letter of the unsanitised name is used.
            if (nameArray.size > 1) {
                val initialsFirst =
                    if (nameArray[0].isNotBlank()) nameArray[0].substring(0, 1).toUpperCase() else ""
                val initialsLast =
                    if (nameArray[nameArray.size - 1].isNotBlank()) nameArray[nameArray.size - 1].substring(
                        0,
                        1
                    ).toUpperCase() else ""
                holder.profileInitials.text = "${initialsFirst}${initialsLast}"
            } else {
                if (name.isNotBlank())
                    holder.profileInitials.text = name.substring(0, 1).toUpperCase()
            }

            // Even positions get red styling and odd positions green, so neighbouring rows
            // alternate.
            if (position % 2 == 0) {
                holder.profileInitials.setBackgroundResource(R.drawable.bg_profile_round_red)
                holder.profileInitials.setTextColor(
                    ContextCompat.getColor(
                        holder.profileInitials.context,
                        R.color.sell_red
                    )
                )
            } else {
                holder.profileInitials.setBackgroundResource(R.drawable.bg_profile_round_green)
                holder.profileInitials.setTextColor(
                    ContextCompat.getColor(
                        holder.profileInitials.context,
                        R.color.buy_green
                    )
                )
            }
        } catch (ex: Exception) {
            // Any exception while building initials is printed, and the row keeps the text and
            // colours it already had.
            ex.printStackTrace()
        }
    }

    fun getItemClickListener(): ((UserProfileDetails) -> Unit)? {
        return onItemClickListener
    }


    fun setOnItemClickListener(listener: ((UserProfileDetails) -> Unit)?) {
        onItemClickListener = listener
    }

    /**
     * Only the emptiness of profileUrl is checked. The bytes actually decoded come from AppPrefs2
     * again via id, treated as Base64 and turned into a bitmap by BitmapFactory.
     */
    private fun loadProfileImage(profileUrl: String, holderProfile : CircleImageView , id : String) {
        if(profileUrl.isNotEmpty()) {
            val bytearr: ByteArray = Base64.decode(AppPrefs2.getProfilePic(id), Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytearr, 0, bytearr.size)
            holderProfile.visibility = View.VISIBLE
            holderProfile.setImageBitmap(bitmap)
        } else {
            holderProfile.visibility = View.GONE
        }

    }

    /**
     * Looks up the four row views once per holder, so rebinding reuses them.
     */
    inner class UserProfileViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal val profileInitials: AppCompatTextView =
            itemView.findViewById(ViewIds.tvUserProfilePic)
        internal val profileName: AppCompatTextView = itemView.findViewById(ViewIds.tvUserProfileName)
        internal val profileLayout: ConstraintLayout = itemView.findViewById(ViewIds.clUserProfile)
        internal val profileImage : CircleImageView = itemView.findViewById(ViewIds.iv_profile_pic)
    }
}
