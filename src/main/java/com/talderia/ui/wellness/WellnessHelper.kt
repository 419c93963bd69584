/*
 * Builds the text content for the wellness screens, with every string taken from Android string
 * resources through a stored application Context. There are four catalogs: a general one, a state
 * one, and the ones returned by getHNJHWellnessItemList and getDSNPWellnessItemList. Each catalog
 * lists entries as WellnessItems, and each entry holds a title, a numeric item id and one or more
 * feature ids. Later, getItemDetail turns an item id into an ordered list of WellnessItemDetail
 * cards, and getItemHeadingDetail may add a heading for that id. Some cards appear only when
 * VisibilityManager reports their feature as visible. Either getProperty or getItemDetail must run
 * first so that mContext is set.
 */
package com.talderia.ui.wellness

import android.annotation.SuppressLint
import android.content.Context
import com.talderia.R
import com.talderia.model.WellnessItems
import com.talderia.model.wellness.ItemDetailHeading
import com.talderia.model.wellness.WellnessItemDetail
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants

/**
 * The object keeps a Context in a static field. Only the application context is ever stored, so no
 * Activity is held past its lifetime.
 */
@SuppressLint("StaticFieldLeak")
object WellnessHelper {

    val NJWELL = "Wellness NJWELL"
    val WELLNESS = "Wellness"
    val HNJH_WELLNESS = "HNJHWellness"
    val DSNP_WELLNESS = "DSNPWellness"

    /**
     * Item ids come in one thousand-block per catalog: 1001 to 1007 for the general list, 2001 to
     * 2004 for the state list, and 3001 to 3003 and 4001 to 4003 for the other two. They are the
     * values carried in WellnessItems and later passed back into getItemDetail.
     */
    private const val MY_HEALTH_MANAGER = 1001
    private const val SAVING_AND_BALANCE_LIVING = 1002
    private const val MATERNITY_PROGRAM = 1003
    private const val LIVONGO = 1004
    private const val WINFERTILITY = 1005
    private const val SECOND_MD = 1006
    private const val SOLERA = 1007

    /**
     * 2003 and 2004 reuse the detail builders of 1003 and 1004, so the state maternity and app
     * entries show the same cards as the general ones.
     */
    private const val NJWELL_RETIREE_WELLNESS = 2001
    private const val HEALTH_RESOURCES = 2002
    private const val STATE_MATERNITY_PROGRAMS = 2003
    private const val STATE_LIVONGO = 2004

    /**
     * Only 3001 has a branch in getItemDetail. An id of 3002 or 3003 falls to the else branch and
     * produces an empty list.
     */
    private const val HNJH_MY_HEALTH_MANAGER = 3001
    private const val MOMS_GEMS_MATERNITY_PROGRAM = 3002
    private const val DISEASE_MANAGEMENT_PROGRAMS = 3003

    /**
     * All three ids resolve to the same eight-card list in getItemDetail, so picking any entry of
     * this catalog shows identical detail content.
     */
    private const val DSNP_MY_HEALTH_MANAGER = 4001
    private const val DSNP_SILVER_AND_FIT = 4002
    private const val DSNP_POST_DISCHARGE_MEAL_DELIVERY = 4003


    /**
     * These are layout codes stored in WellnessItemDetail.viewType. VIEW_SECOND marks cards with a
     * bullet list, VIEW_THIRD is used only by getSoleraObject, VIEW_FOURTH marks phone-contact
     * style cards and VIEW_FIFTH marks footer text. Cards that pass no code get the constructor's
     * default. VIEW_FIRST is not passed by any builder here.
     */
    const val VIEW_FIRST=1
    const val VIEW_SECOND=2
    const val VIEW_THIRD=3
    const val VIEW_FOURTH=4
    const val VIEW_FIFTH=5

    /**
     * This is shared by every builder. It is lateinit, so calling any list or detail method before
     * getProperty or getItemDetail has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    /**
     * Stores the application context and returns the singleton itself. This allows a chained call
     * such as getProperty(ctx).getWellnessItemList().
     */
    fun getProperty(context: Context): WellnessHelper {
        mContext = context.applicationContext
        return this
    }

    /**
     * Refreshes mContext from the given context and then dispatches on itemId. The isMedicare flag
     * only matters for the maternity ids, where it picks the contact numbers. Each call returns a
     * newly built list, so a caller may change it without affecting later calls.
     */
    fun getItemDetail(
        context: Context,
        itemId: Int,
        isMedicare: Boolean?
    ): ArrayList<WellnessItemDetail> {
        mContext = context.applicationContext
        // Unknown ids return an empty list rather than throwing. For example, 9999 or 3002 gives
        // ArrayList() with size 0, and the screen gets no cards.
        return when (itemId) {
            MY_HEALTH_MANAGER -> getMyHealthManager()
            SAVING_AND_BALANCE_LIVING -> getSavingAndBalance()
            // 1003 and 2003 both go to the same feature-filtered builder, so the state maternity
            // list shows exactly the cards that the general maternity list would show.
            MATERNITY_PROGRAM, STATE_MATERNITY_PROGRAMS -> getMaternityProgram(isMedicare)
            LIVONGO, STATE_LIVONGO -> getLivongo()
            WINFERTILITY -> getWINFertility()
            SECOND_MD -> getSecondMD()

            SOLERA -> getSolera()

            NJWELL_RETIREE_WELLNESS -> getNJWellAndRetiree()

            HEALTH_RESOURCES -> getHealthResource()

            HNJH_MY_HEALTH_MANAGER -> getHNJHMyHealthManager()

            // Three different catalog entries share one builder. The list they show does not
            // depend on which of the three ids was chosen.
            DSNP_MY_HEALTH_MANAGER,
            DSNP_SILVER_AND_FIT,
            DSNP_POST_DISCHARGE_MEAL_DELIVERY -> getDSNPMyHealthManager()

            else -> ArrayList()
        }
    }

    //region Wellness
    fun getWellnessItemList(): ArrayList<WellnessItems> {
        // Returns seven entries in a fixed order, with no visibility check at this level. The
        // maternity entry carries two feature ids joined with a comma into one string, for example
        // "A,B" when the two resources hold A and B. The other entries carry a single id.
        return arrayListOf(
            WellnessItems(
                mContext.getString(R.string.my_health_manager),
                MY_HEALTH_MANAGER,
                mContext.getString(R.string.myHealthManagerFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.savings_ampercent_balance_living),
                SAVING_AND_BALANCE_LIVING,
                mContext.getString(R.string.savingAndBalanceLivingFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.maternity_programs),
                MATERNITY_PROGRAM,
                mContext.getString(R.string.preciousAdditionFeatureId) + "," + mContext.getString(R.string.maternityCoachingFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.livongo),
                LIVONGO,
                mContext.getString(R.string.livongoFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.win_fertility),
                WINFERTILITY,
                mContext.getString(R.string.winfertilityFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.second_md),
                SECOND_MD,
                mContext.getString(R.string.secondMdFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.solera),
                SOLERA,
                mContext.getString(R.string.soleraFeatureId)
            )
        )
    }

    /**
     * Always returns two cards, the manager card followed by the assessment card, with no feature
     * check.
     */
    private fun getMyHealthManager(): ArrayList<WellnessItemDetail> {
        return arrayListOf(
            getHealthObject(),
            getAssessmentObject()
        )
    }

    /**
     * Built from the same four resources as getHealthAssessment, so this card and the
     * health-resources assessment card show identical text.
     */
    private fun getAssessmentObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.health_assessment_title),
            mContext.getString(R.string.health_assessment_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.go_to_health_assessment),
        )
    }

    private fun getHealthObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.my_health_manager),
            mContext.getString(R.string.my_health_manager_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.my_health_manager)
        )
    }

    /**
     * Returns between zero and three cards, one for each feature that VisibilityManager reports
     * visible, always in the same order. For example, if only the second and third features are
     * visible, the list holds the fitness card and then the balance card. If none are visible, the
     * list is empty.
     */
    private fun getSavingAndBalance(): ArrayList<WellnessItemDetail> {
        val list = ArrayList<WellnessItemDetail>()
        if (VisibilityManager.checkVisibilityForFeature(mContext.getString(R.string.blue365FeatureId))) {
            list.add(getBlueObject())
        }

        if (VisibilityManager.checkVisibilityForFeature(mContext.getString(R.string.horizonBFitFeatureId))) {
            list.add(getHorizonbFitObject())
        }

        if (VisibilityManager.checkVisibilityForFeature(mContext.getString(R.string.horizonBalanceFeatureId))) {
            list.add(getBalanceObject())
        }
        return list
    }

    private fun getBlueObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.blue_365_title),
            mContext.getString(R.string.blue_365_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.blue_365_title)
        )
    }

    private fun getHorizonbFitObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.horizon_b_fit_title),
            mContext.getString(R.string.horizon_b_fit_description),
            mContext.getString(R.string.horizon_b_fit_sub_description),
            mContext.getString(R.string.horizon_b_fit_title)
        )
    }

    private fun getBalanceObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.employee_assistance_program),
            mContext.getString(R.string.horizon_balance_living_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.employee_assistance_program)
        )
    }

    /**
     * Each card is added only if its feature check passes, and the output keeps the order of the
     * checks. The preciousAdditions feature gates four of the six cards. For example, with only
     * the maternity coaching feature visible, the result is a one-card list. With every feature
     * visible, there are six cards.
     */
    private fun getMaternityProgram(isMedicare: Boolean?): ArrayList<WellnessItemDetail> {
        val list = ArrayList<WellnessItemDetail>()
        if (VisibilityManager.checkVisibilityForFeature(mContext.getString(R.string.preciousAdditionFeatureId))) {
            list.add(getPreciousAdditions())
        }

        if (VisibilityManager.checkVisibilityForFeature(mContext.getString(R.string.maternityCoachingFeatureId))) {
            list.add(getMaternityCoaching(isMedicare))
        }

        if (VisibilityManager.checkVisibilityForFeature(mContext.getString(R.string.nurseLineFeatureId))) {
            list.add(getNurseLineObject(isMedicare))
        }

        // The same feature id as the first check is tested again for each of the next three cards,
        // so these three are added together with the first card or not at all.
        if (VisibilityManager.checkVisibilityForFeature(mContext.getString(R.string.preciousAdditionFeatureId))) {
            list.add(getCaseManagementObject())
        }

        if (VisibilityManager.checkVisibilityForFeature(mContext.getString(R.string.preciousAdditionFeatureId))) {
            list.add(getTextForBabyObject())
        }

        if (VisibilityManager.checkVisibilityForFeature(mContext.getString(R.string.preciousAdditionFeatureId))) {
            list.add(getPregnancyGuideObject())
        }
        return list
    }

    private fun getPreciousAdditions(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.precious_additions_title),
            mContext.getString(R.string.precious_additions_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.precious_additions_button)
        )
    }

    /**
     * The comparison is == true, so a null isMedicare is treated the same as false and gets the
     * regular commercial contact.
     */
    private fun getMaternityCoaching(isMedicare: Boolean?): WellnessItemDetail {
        val contact =
            if (isMedicare == true) mContext.getString(R.string.maternity_coaching_contact_medicare_member)
            else mContext.getString(R.string.maternity_coaching_contact_regular_commercial_member)
        // The button text is passed as an empty string and the layout code as VIEW_FOURTH, by
        // position, so this card is laid out around the contact number with the option-3 text
        // shown to its right.
        return WellnessItemDetail(
            mContext.getString(R.string.maternity_health_coaching),
            mContext.getString(R.string.maternity_health_coaching_description),
            mContext.getString(R.string.maternity_health_coaching_sub_description),
            "",
            VIEW_FOURTH,
            contact,
            textRightToNumber = mContext.getString(R.string.option_3)
        )
    }

    /**
     * Uses the same null-as-false rule as the coaching card. This card sets no text beside the
     * number.
     */
    private fun getNurseLineObject(isMedicare: Boolean?): WellnessItemDetail {
        val contact =
            if (isMedicare == true) mContext.getString(R.string.nurse_line_contact_medicare_member)
            else mContext.getString(R.string.nurse_line_contact_regular_commercial_user)
        return WellnessItemDetail(
            mContext.getString(R.string.nurse_line),
            mContext.getString(R.string.nurse_line_description),
            mContext.getString(R.string.nurse_line_sub_description),
            "",
            VIEW_FOURTH,
            contact
        )
    }

    /**
     * There is no sub-description and no button text. The option wording depends on the member's
     * market segment, computed twice through isTypeNjWellness.
     */
    private fun getCaseManagementObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.case_management),
            mContext.getString(R.string.case_management_description),
            "",
            "",
            viewType = VIEW_FOURTH,
            contactNumber = mContext.getString(R.string.case_management_number),
            optionText = if (isTypeNjWellness()) mContext.getString(R.string.opt_two) else "",
            textRightToNumber = if (isTypeNjWellness()) "" else mContext.getString(R.string.option_2)
        )
    }

    /**
     * Unlike the other contact cards, this one puts its label on the left of the number through
     * textLeftToNumber.
     */
    private fun getTextForBabyObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.text_for_baby_title),
            mContext.getString(R.string.text_for_baby_description),
            "",
            "",
            viewType = VIEW_FOURTH,
            contactNumber = mContext.getString(R.string.text_for_baby_number),
            textLeftToNumber = mContext.getString(R.string.text_baby)
        )
    }

    /**
     * Has no contact number. buttonText is passed by name after only three positional values, so
     * the title string doubles as the button label.
     */
    private fun getPregnancyGuideObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.pregnancy_guide_title),
            mContext.getString(R.string.pregnancy_guide_description),
            "",
            viewType = VIEW_FOURTH,
            buttonText = mContext.getString(R.string.pregnancy_guide_title)
        )
    }

    /**
     * These single-card wrappers let the public detail builders below be returned as a one-element
     * list from getItemDetail.
     */
    private fun getLivongo(): ArrayList<WellnessItemDetail> {
        return arrayListOf(getLivongoObject())
    }

    private fun getWINFertility(): ArrayList<WellnessItemDetail> {
        return arrayListOf(getWINFertilityObject())
    }

    private fun getSecondMD(): ArrayList<WellnessItemDetail> {
        return arrayListOf(getMDObject())
    }

    private fun getSolera(): ArrayList<WellnessItemDetail> {
        return arrayListOf(getSoleraObject())
    }
    //endregion


    //region State Wellness
    fun getWellnessStateItemList(): ArrayList<WellnessItems> {
        // Returns four entries in fixed order. The last two reuse the title strings and feature
        // ids of the general maternity and app entries, but they carry their own ids, 2003 and
        // 2004.
        return arrayListOf(
            WellnessItems(
                mContext.getString(R.string.njwell_and_retiree_wellness),
                NJWELL_RETIREE_WELLNESS,
                mContext.getString(R.string.njWellAndRetireeWellnessFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.health_resources),
                HEALTH_RESOURCES,
                mContext.getString(R.string.healthResourcesFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.maternity_programs),
                STATE_MATERNITY_PROGRAMS,
                mContext.getString(R.string.preciousAdditionFeatureId) + "," + mContext.getString(R.string.maternityCoachingFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.livongo),
                STATE_LIVONGO,
                mContext.getString(R.string.livongoFeatureId)
            )
        )
    }

    /**
     * Always returns two cards. Each sets the named subTitle field, which most other cards leave
     * at its default.
     */
    private fun getNJWellAndRetiree(): ArrayList<WellnessItemDetail> {
        return arrayListOf(
            getNJWellAndRetireeObject(),
            getRetireeWellnessObject()
        )
    }

    private fun getNJWellAndRetireeObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.njwell),
            mContext.getString(R.string.njwell_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.go_to_njwell),
            subTitle = mContext.getString(R.string.njwell_sub_title)
        )
    }

    private fun getRetireeWellnessObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.retiree_wellness_title),
            mContext.getString(R.string.retiree_wellness_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.go_to_shbp_retiree_wellness),
            subTitle = mContext.getString(R.string.retiree_wellness_sub_title)
        )
    }

    /**
     * The first two cards are always present. Up to three more follow, each gated by its own
     * feature check, so the list holds between two and five cards.
     */
    private fun getHealthResource(): ArrayList<WellnessItemDetail> {
        val list = ArrayList<WellnessItemDetail>()
        list.add(getHealthManager())
        list.add(getHealthAssessment())

        // These three checks pass literal feature id strings, not string resources like the other
        // checks in this object. Their order fixes the order of the optional cards: deals, then
        // the second card, then the third.
        if (VisibilityManager.checkVisibilityForFeature("FTR23_1041")) {
            list.add(getBlue365Deals())
        }

        if (VisibilityManager.checkVisibilityForFeature("FTR23_1088")) {
            list.add(getHingeHealth())
        }

        if (VisibilityManager.checkVisibilityForFeature("FTR23_1087")) {
            list.add(getWondrObject())
        }

        return list
    }

    private fun getHealthManager(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.my_health_manager),
            mContext.getString(R.string.health_manager_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.go_to_my_health_manager)
        )
    }

    private fun getHealthAssessment(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.health_assessment_title),
            mContext.getString(R.string.health_assessment_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.go_to_health_assessment),
        )
    }

    private fun getBlue365Deals(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.blue_365_deals_hr),
            mContext.getString(R.string.blue_365_deals_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.go_to_blue365_deals_hr)
        )
    }

    private fun getWondrObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.wondr_title),
            mContext.getString(R.string.wondr_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.go_to_wondr),
            subTitle = mContext.getString(R.string.wondr_sub_title)
        )
    }

    private fun getHingeHealth(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hinge_health_title),
            mContext.getString(R.string.hinge_health_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.go_to_hinge_health),
            subTitle = mContext.getString(R.string.hinge_health_sub_title)
        )
    }

    /**
     * Only 2001 and 2002 have a heading. Every other id, including the ids of the other catalogs,
     * returns null, so callers must handle the absence of a heading.
     */
    fun getItemHeadingDetail(itemId: Int): ItemDetailHeading? {
        return when (itemId) {
            NJWELL_RETIREE_WELLNESS -> getNJWellHeading()
            HEALTH_RESOURCES -> getHealthResourceHeading()
            else -> null
        }
    }

    private fun getNJWellHeading(): ItemDetailHeading {
        return ItemDetailHeading(
            mContext.getString(R.string.njwell_and_retiree_wellness_heading),
            mContext.getString(R.string.njwell_and_retiree_wellness_sub_heading),
        )
    }

    private fun getHealthResourceHeading(): ItemDetailHeading {
        return ItemDetailHeading(
            mContext.getString(R.string.health_resource_heading),
            mContext.getString(R.string.health_resource_sub_heading),
        )
    }
    //endregion


    //region HNJH Wellness
    fun getHNJHWellnessItemList(): ArrayList<WellnessItems> {
        return arrayListOf(
            WellnessItems(
                mContext.getString(R.string.hnjh_my_health_manager),
                HNJH_MY_HEALTH_MANAGER,
                mContext.getString(R.string.myHealthManagerFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.momsGemsMaternityProgram),
                MOMS_GEMS_MATERNITY_PROGRAM,
                mContext.getString(R.string.momGemsFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.diseaseManagementPrograms),
                DISEASE_MANAGEMENT_PROGRAMS,
                mContext.getString(R.string.diseaseManagementFeatureId)
            )
        )
    }

    /**
     * Always returns nine entries. The first card carries the programs text, the next seven are
     * program cards sharing one sub-description, and the footer comes last because VIEW_FIFTH
     * content is expected at the end.
     */
    private fun getHNJHMyHealthManager(): ArrayList<WellnessItemDetail> {
        return arrayListOf(
            getHNJHHealthObject(),
            getHNJHConquerStressObject(),
            getHNJHDrugInteractionObject(),
            getHNJHEatBetterObject(),
            getHNJHEnjoyExerciseObject(),
            getHNJHFeelHappierObject(),
            getHNJHLoseWeightObject(),
            getHNJHQuitTobaccoObject(),
            getBottomText()
        )
    }

    /**
     * The title, sub-description and button text are all empty. Only the description and the
     * VIEW_FIFTH layout code carry meaning, so this entry renders as a block of trailing text.
     */
    private fun getBottomText(): WellnessItemDetail {
        return WellnessItemDetail(
            "",
            description = mContext.getString(R.string.hnjh_bottom_text),
            "",
            "",
            viewType = VIEW_FIFTH
        )
    }

    /**
     * Only this card sets hnjhMyHealthManagerProgramsText. getDSNPHealthObject sets the same field
     * with the same resource.
     */
    private fun getHNJHHealthObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_my_health_manager_title),
            mContext.getString(R.string.hnjh_my_health_manager_description),
            mContext.getString(R.string.hnjh_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_my_health_manager_cta),
            hnjhMyHealthManagerProgramsText = mContext.getString(R.string.hnjh_my_health_manager_programs_text),
        )
    }

    private fun getHNJHConquerStressObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_conquer_stress_program),
            mContext.getString(R.string.hnjh_conquer_stress_program_description),
            mContext.getString(R.string.hnjh_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_conquer_stress_program)
        )
    }

    private fun getHNJHDrugInteractionObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_drug_interaction),
            mContext.getString(R.string.hnjh_drug_interaction_description),
            mContext.getString(R.string.hnjh_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_drug_interaction)
        )
    }

    private fun getHNJHEatBetterObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_eat_better_program),
            mContext.getString(R.string.hnjh_eat_better_program_description),
            mContext.getString(R.string.hnjh_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_eat_better_program)
        )
    }

    private fun getHNJHEnjoyExerciseObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_enjoy_exercise_program),
            mContext.getString(R.string.hnjh_enjoy_exercise_program_description),
            mContext.getString(R.string.hnjh_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_enjoy_exercise_program)
        )
    }

    private fun getHNJHFeelHappierObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_feel_happier_program),
            mContext.getString(R.string.hnjh_feel_happier_program_description),
            mContext.getString(R.string.hnjh_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_feel_happier_program)
        )
    }

    private fun getHNJHLoseWeightObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_loose_weight_program),
            mContext.getString(R.string.hnjh_loose_weight_program_description),
            mContext.getString(R.string.hnjh_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_loose_weight_program)
        )
    }

    private fun getHNJHQuitTobaccoObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_quit_tobacco_program),
            mContext.getString(R.string.hnjh_quit_tobacco_program_description),
            mContext.getString(R.string.hnjh_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_quit_tobacco_program)
        )
    }
    //endregion


    //region DSNP Wellness
    fun getDSNPWellnessItemList(): ArrayList<WellnessItems> {
        return arrayListOf(
            WellnessItems(
                mContext.getString(R.string.hnjh_my_health_manager),
                DSNP_MY_HEALTH_MANAGER,
                mContext.getString(R.string.myHealthManagerFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.silver_and_fit),
                DSNP_SILVER_AND_FIT,
                mContext.getString(R.string.silverAndFitFeatureId)
            ),
            WellnessItems(
                mContext.getString(R.string.post_discharge_meal_delivery),
                DSNP_POST_DISCHARGE_MEAL_DELIVERY,
                mContext.getString(R.string.postDischargeMealDeliveryFeatureId)
            )
        )
    }

    /**
     * Has the same structure as the list from getHNJHMyHealthManager, but with eight entries: it
     * has no drug-interaction card and ends with its own disclaimer footer.
     */
    private fun getDSNPMyHealthManager(): ArrayList<WellnessItemDetail> {
        return arrayListOf(
            getDSNPHealthObject(),
            getDSNPConquerStressObject(),
            getDSNPEatBetterObject(),
            getDSNPEnjoyExerciseObject(),
            getDSNPFeelHappierObject(),
            getDSNPLoseWeightObject(),
            getDSNPQuitTobaccoObject(),
            getDSNPDisclaimerText()
        )
    }

    /**
     * Uses the same footer shape as getBottomText, an empty title with a VIEW_FIFTH description,
     * but with this catalog's own text resource.
     */
    private fun getDSNPDisclaimerText(): WellnessItemDetail {
        return WellnessItemDetail(
            "",
            description = mContext.getString(R.string.dsnp_my_health_manager_bottom_text),
            "",
            "",
            viewType = VIEW_FIFTH
        )
    }

    /**
     * Uses its own title, description and sub-description, but borrows the call-to-action text and
     * programs text resources from the other catalog's health card.
     */
    private fun getDSNPHealthObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.dsnp_my_health_manager_title),
            mContext.getString(R.string.dsnp_my_health_manager_description),
            mContext.getString(R.string.dsnp_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_my_health_manager_cta),
            hnjhMyHealthManagerProgramsText = mContext.getString(R.string.hnjh_my_health_manager_programs_text),
        )
    }

    /**
     * The program cards from here to the end of this region reuse the other catalog's title,
     * description and button resources and differ only in their sub-description.
     */
    private fun getDSNPConquerStressObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_conquer_stress_program),
            mContext.getString(R.string.hnjh_conquer_stress_program_description),
            mContext.getString(R.string.dsnp_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_conquer_stress_program)
        )
    }

    private fun getDSNPEatBetterObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_eat_better_program),
            mContext.getString(R.string.hnjh_eat_better_program_description),
            mContext.getString(R.string.dsnp_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_eat_better_program)
        )
    }

    private fun getDSNPEnjoyExerciseObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_enjoy_exercise_program),
            mContext.getString(R.string.hnjh_enjoy_exercise_program_description),
            mContext.getString(R.string.dsnp_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_enjoy_exercise_program)
        )
    }

    private fun getDSNPFeelHappierObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_feel_happier_program),
            mContext.getString(R.string.hnjh_feel_happier_program_description),
            mContext.getString(R.string.dsnp_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_feel_happier_program)
        )
    }

    private fun getDSNPLoseWeightObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_loose_weight_program),
            mContext.getString(R.string.hnjh_loose_weight_program_description),
            mContext.getString(R.string.dsnp_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_loose_weight_program)
        )
    }

    private fun getDSNPQuitTobaccoObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.hnjh_quit_tobacco_program),
            mContext.getString(R.string.hnjh_quit_tobacco_program_description),
            mContext.getString(R.string.dsnp_my_health_manager_sub_description),
            mContext.getString(R.string.hnjh_quit_tobacco_program)
        )
    }
    //endregion

    //region Details Type
    fun getLivongoObject(): WellnessItemDetail {
        // The three lines are added in order and shown as a bulleted list under the VIEW_SECOND
        // layout. This function is public, so code outside this object can build the card
        // directly, provided mContext is already set.
        val subText = ArrayList<String>()
        subText.add(mContext.getString(R.string.livongo_sub_text_one))
        subText.add(mContext.getString(R.string.livongo_sub_text_two))
        subText.add(mContext.getString(R.string.livongo_sub_text_three))
        return WellnessItemDetail(
            mContext.getString(R.string.livongo_title),
            mContext.getString(R.string.livongo_description),
            mContext.getString(R.string.livongo_sub_description),
            mContext.getString(R.string.go_to_the_livongo_app),
            VIEW_SECOND,
            textItemList = subText
        )
    }

    fun getMDObject(): WellnessItemDetail {
        val subText = ArrayList<String>()
        subText.add(mContext.getString(R.string.md_sub_text_one))
        subText.add(mContext.getString(R.string.md_sub_text_two))
        // The description is deliberately blank. The sub-description and the two list lines carry
        // the content of this VIEW_SECOND card.
        return WellnessItemDetail(
            mContext.getString(R.string.md_title),
            description = "",
            mContext.getString(R.string.md_sub_description),
            mContext.getString(R.string.go_to_the_md_app),
            VIEW_SECOND,
            textItemList = subText
        )
    }

    /**
     * Sets VIEW_THIRD but no text list, so the card carries only the four standard strings.
     */
    fun getSoleraObject(): WellnessItemDetail {
        return WellnessItemDetail(
            mContext.getString(R.string.solera_title),
            mContext.getString(R.string.solera_description),
            mContext.getString(R.string.my_health_manager_sub_description),
            mContext.getString(R.string.go_to_solera),
            VIEW_THIRD
        )
    }

    /**
     * Follows the same pattern as getMDObject: an empty description, a three-line list and the
     * VIEW_SECOND layout.
     */
    fun getWINFertilityObject(): WellnessItemDetail {
        val subText = ArrayList<String>()
        subText.add(mContext.getString(R.string.fertility_sub_text_one))
        subText.add(mContext.getString(R.string.fertility_sub_text_two))
        subText.add(mContext.getString(R.string.fertility_sub_text_three))
        return WellnessItemDetail(
            mContext.getString(R.string.win_fertility_title),
            description = "",
            mContext.getString(R.string.win_fertility_sub_description),
            mContext.getString(R.string.go_to_fertility_app),
            VIEW_SECOND,
            textItemList = subText
        )
    }

    /**
     * Returns true only when the first coverage of the first member has a market segment equal to
     * one of the two resource strings. The comparison is exact and case-sensitive.
     */
    private fun isTypeNjWellness(): Boolean {
        // Every step uses ?. so missing member data, an empty members or coverages list, or a null
        // segment all produce a null subject. A null matches neither string, so the result is
        // false. For example, Constants.memberData == null gives false.
        return when (Constants.memberData?.members?.firstOrNull()?.coverages?.firstOrNull()?.marketSegment) {
            mContext.getString(R.string.text_state),
            mContext.getString(R.string.text_shbp) -> true
            else -> false
        }
    }
    //endregion
}
