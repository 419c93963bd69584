package com.talderia.ui.feature_specific_banner

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talderia.R
import com.talderia.databinding.LayoutBannerContentBinding
import com.talderia.model.banner.Banner
import com.talderia.model.banner.BannerCta
import com.talderia.ui.home.BannerEnums
import com.talderia.ui.home.BannerTypeEnums
import com.talderia.utils.TextViewLinkHandler

/**
 * Adapter for the feature-specific banner carousel (layout_feature_specific_banner, e.g. on the
 * prescriptions screen): one layout_banner_content card per banner, its content shown as HTML with
 * the Rx savings amount put in for __RX_BANNER_AMOUNT_STATES__, up to five calls to action. A CTA
 * button or a link in the text hands its BannerCta to onItemCTAClick.
 */
class BannerAdapter : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    private var banners: List<Banner> = ArrayList()
    private var rxSavingAmount = ""
    private var iconBaseUrl = ""
    /**
     * One expand state for every card, as on the home carousel.
     */
    private var isExpand = false
    private var onItemCTAClick: ((item: BannerCta) -> Unit)? = null

    inner class ViewHolder(val binding: LayoutBannerContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The list is kept by reference; amount replaces the Rx savings placeholder in every banner.
     */
    fun submitList(list: ArrayList<Banner>, amount: String) {
        banners = list
        rxSavingAmount = amount
        notifyDataSetChanged()
    }

    fun setIconBaseUrl(url: String) {
        iconBaseUrl = url
    }

    fun setOnItemCTAClick(listener: (item: BannerCta) -> Unit) {
        onItemCTAClick = listener
    }

    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutBannerContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = banners[position]
        val context = holder.binding.root.context
        val content = (banner.content ?: "")
            .replace(BannerEnums.__RX_BANNER_AMOUNT_STATES__.name, rxSavingAmount)

        holder.binding.title.text = banner.title
        holder.binding.shotTitle.text = banner.title
        holder.binding.message.text = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        holder.binding.message.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                onCtaLinkClick(this@BannerAdapter, BannerCta("", "", banner.title, url ?: ""), holder.binding.message)
                return true
            }
        }

        val errorIcon = when (banner.bannerType) {
            BannerTypeEnums.CRITICAL.type, BannerTypeEnums.LESS_CRITICAL.type -> {
                holder.binding.mainCL.setBackgroundResource(R.color.color_FFADAD)
                R.drawable.banner_red_color
            }
            BannerTypeEnums.PROMOTIONAL.type -> {
                holder.binding.mainCL.setBackgroundResource(R.color.color_ABCAE9)
                R.drawable.banner_blue_bg_white
            }
            else -> {
                holder.binding.mainCL.setBackgroundResource(R.color.color_B1E4E3)
                R.drawable.ic_info_24_26
            }
        }
        Glide.with(context).load("$iconBaseUrl${banner.bannerImage}")
            .apply(RequestOptions().placeholder(errorIcon).error(errorIcon))
            .into(holder.binding.ivIcon)

        holder.binding.shotTitle.visibility = if (isExpand) View.GONE else View.VISIBLE
        holder.binding.svExpend.visibility = if (isExpand) View.VISIBLE else View.GONE
        holder.binding.ivArrow.setImageResource(if (isExpand) R.drawable.navigate_up else R.drawable.navigate_down)
        holder.binding.ivArrow.setOnClickListener { onViewHolderClick(this, holder, it) }
        holder.binding.mainCL.setOnClickListener { onBannerClick(this, banner, it) }

        val buttons = listOf(
            holder.binding.btn1, holder.binding.btn2, holder.binding.btn3,
            holder.binding.btn4, holder.binding.btn5
        )
        buttons.forEach { it.visibility = View.GONE }
        val ctas = banner.bannerCta.orEmpty()
        holder.binding.llcBtn.visibility = if (ctas.isEmpty()) View.GONE else View.VISIBLE
        holder.binding.llcBtn1.visibility = if (ctas.isEmpty()) View.GONE else View.VISIBLE
        ctas.take(buttons.size).forEachIndexed { index, cta ->
            val button: Button = buttons[index]
            button.text = cta.action_title
            button.visibility = View.VISIBLE
            button.setOnClickListener(BannerCtaClickListener(this, cta, 0))
        }
    }

    companion object {
        /**
         * A CTA button: the CTA goes to the screen's handler.
         */
        @JvmStatic
        fun onCtaClick(adapter: BannerAdapter, cta: BannerCta, view: View) {
            adapter.onItemCTAClick?.invoke(cta)
        }

        /**
         * A link inside the banner text, passed on as a CTA carrying the link's url.
         */
        @JvmStatic
        fun onCtaLinkClick(adapter: BannerAdapter, cta: BannerCta, view: View) {
            adapter.onItemCTAClick?.invoke(cta)
        }

        /**
         * A tap on the card body expands or collapses the text, like the arrow.
         */
        @JvmStatic
        fun onBannerClick(adapter: BannerAdapter, banner: Banner, view: View) {
            adapter.isExpand = !adapter.isExpand
            adapter.notifyDataSetChanged()
        }

        /**
         * The arrow: toggles from this card's own state, then redraws every card.
         */
        @JvmStatic
        fun onViewHolderClick(adapter: BannerAdapter, holder: RecyclerView.ViewHolder, view: View) {
            adapter.isExpand = (holder as ViewHolder).binding.svExpend.visibility != View.VISIBLE
            adapter.notifyDataSetChanged()
        }
    }
}
