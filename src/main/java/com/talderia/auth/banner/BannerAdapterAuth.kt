/*
 * Binds a list of login-screen banners into recycled cards and opens a CTA's link in an outside
 * app. ListAdapter diffs each new list against the old one through BannerDiff, then
 * onBindViewHolder rebuilds a card from scratch: text, type styling, CTA buttons and a collapsed
 * state. onBannerClick reads the url that binding left on a button's tag.
 */
package com.talderia.auth.banner

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.auth.R
import com.talderia.auth.databinding.LayoutAuthBannerBinding
import com.talderia.auth.entities.serializable.keys_from_api.Banner

/**
 * Public (pre-login) banner strip of the login screen. Each card shows the banner's title, its
 * HTML content when expanded, an icon and colour by banner type, and up to five CTA buttons.
 */
class BannerAdapterAuth : ListAdapter<Banner, BannerAdapterAuth.ViewHolder>(BannerDiff) {

    class ViewHolder(val binding: LayoutAuthBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutAuthBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = getItem(position)
        with(holder.binding) {
            title.text = banner.title
            shotTitle.text = banner.title
            // A null content renders as empty text, and LinkMovementMethod is what makes links
            // inside the HTML respond to taps.
            message.text = HtmlCompat.fromHtml(banner.content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            message.movementMethod = LinkMovementMethod.getInstance()
            // CRITICAL and LESS_CRITICAL share the red styling, PROMOTIONAL gets blue, and any
            // other type value falls to the info styling.
            when (banner.bannerType) {
                BannerTypeEnums.CRITICAL.type, BannerTypeEnums.LESS_CRITICAL.type -> {
                    mainCL.setBackgroundResource(R.color.color_FFADAD)
                    ivIcon.setImageResource(R.drawable.banner_red_color)
                }
                BannerTypeEnums.PROMOTIONAL.type -> {
                    mainCL.setBackgroundResource(R.color.color_ABCAE9)
                    ivIcon.setImageResource(R.drawable.banner_blue_bg_white)
                }
                else -> {
                    mainCL.setBackgroundResource(R.color.color_B1E4E3)
                    ivIcon.setImageResource(R.drawable.ic_info_24_26)
                }
            }
            // CTA n goes on button n; buttons without a CTA are hidden. The url rides on the tag
            // for onBannerClick.
            listOf(btn1, btn2, btn3, btn4, btn5).forEachIndexed { index, button ->
                val cta = banner.bannerCta?.getOrNull(index)
                // Every button is rewritten on each bind, so a recycled card keeps no earlier
                // banner's text or url; with two CTAs, buttons 3 to 5 are hidden with a null tag,
                // and CTAs past the fifth are not shown.
                button.isVisible = cta != null
                button.text = cta?.action_title
                button.tag = cta?.action_url
                button.setOnClickListener(BannerAuthClickListener())
            }
            llcBtn.isVisible = !banner.bannerCta.isNullOrEmpty()
            // Each bind starts collapsed, because a recycled view may still be expanded from
            // another banner; expansion is not kept once a card is rebound.
            setExpanded(this, false)
            // The toggle reads the current visibility of svExpend rather than a stored flag.
            ivArrow.setOnClickListener { setExpanded(this, !svExpend.isVisible) }
        }
    }

    private fun setExpanded(binding: LayoutAuthBannerBinding, expanded: Boolean) {
        binding.svExpend.isVisible = expanded
        binding.shotTitle.isVisible = !expanded
        binding.ivArrow.setImageResource(if (expanded) R.drawable.navigate_up else R.drawable.navigate_down)
    }

    private object BannerDiff : DiffUtil.ItemCallback<Banner>() {
        /**
         * Banners with the same id count as one item, so a changed banner is updated in place.
         */
        override fun areItemsTheSame(oldItem: Banner, newItem: Banner): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Banner, newItem: Banner): Boolean = oldItem == newItem
    }

    companion object {
        /**
         * A CTA button carries its target url in its tag; the page opens outside the app.
         */
        @JvmStatic
        fun onBannerClick(view: View) {
            // A button without a CTA carries a null tag, and a null or non-String tag returns here
            // doing nothing.
            val url = view.tag as? String ?: return
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
