/*
 * Derives coverage choices and membership flags from member data. Several methods pick one
 * coverage from a member's list: they keep the active ones, prefer one line of business, and take
 * the largest Helper.daysBetweenCDAndDate value. The flag methods build on those picks. The
 * no-argument methods read shared state in Constants: memberData with LOGIN_MEMBER_ID for the
 * logged-in member, and coverageHNJHData for the HNJH plan. That state must be loaded before they
 * give meaningful answers. getCoverageMedicaidOrDSNP feeds the plan-id checks, mainCoverage feeds
 * the member-type and state checks, and longestCoverage feeds the curve-out check.
 */
package com.talderia.utils

import com.talderia.model.Coverage
import com.talderia.model.Coverages
import com.talderia.model.Member

import java.text.ParseException

object MembersDataHelper {
    /**
     * Considers only active coverages whose buyUps list contains "Horizon Care Connect"; a null
     * buyUps list counts as empty. Among those it keeps the Medical one with the greatest
     * daysBetweenCDAndDate value above zero, and ties go to the earlier one because the test is
     * strict. If no Medical one beats zero, it starts from the first match and rescans all matches
     * against the same zero threshold. So Medical at 0 days and Dental at 30 gives Dental, and all
     * at 0 gives the first match. A null member or no matches gives null.
     */
    fun hccCoverage(member: Member?): Coverage? {
        var longestPlan: Coverage? = null
        if (member == null) return longestPlan
        val activeCoverages = member.coverages.filter {
            (it.buyUps
                ?: listOf()).any { it == "Horizon Care Connect" } && Helper.getActiveStatus(it.effectiveDate,it.terminationDate)
        }
        var longestEffectiveDate = 0
        if (activeCoverages.isNotEmpty()) {
            activeCoverages.map {
                if (it.lineOfBusiness == "Medical") {
                    if (Helper.daysBetweenCDAndDate(it.effectiveDate) > longestEffectiveDate) {
                        longestEffectiveDate = Helper.daysBetweenCDAndDate(it.effectiveDate)
                        longestPlan = it
                    }
                }
            }
            if (longestPlan == null) {
                longestPlan = activeCoverages.first()
                activeCoverages.map {
                    if (Helper.daysBetweenCDAndDate(it.effectiveDate) > longestEffectiveDate) {
                        longestEffectiveDate = Helper.daysBetweenCDAndDate(it.effectiveDate)
                        longestPlan = it
                    }
                }
            }
        }
        return longestPlan
    }
    /**
     * Uses the same selection as longestCoverage but prefers "Pharmacy Prescription Rx". Unlike
     * hccCoverage, the fallback has no first-coverage default, so the result is null when every
     * active coverage has a daysBetweenCDAndDate value of zero or less.
     */
    fun longestPrescriptionCoverage(member: Member?): Coverage? {
        var longestPlan: Coverage? = null
        if (member == null) return longestPlan
        val activeCoverages = member.coverages.filter {
            Helper.getActiveStatus(it.effectiveDate, it.terminationDate)
        }
        var longestEffectiveDate = 0
        activeCoverages.map {
            if (it.lineOfBusiness == "Pharmacy Prescription Rx") {
                if (Helper.daysBetweenCDAndDate(it.effectiveDate) > longestEffectiveDate) {
                    longestEffectiveDate = Helper.daysBetweenCDAndDate(it.effectiveDate)
                    longestPlan = it
                }
            }
        }
        if (longestPlan == null) {
            activeCoverages.map {
                if (Helper.daysBetweenCDAndDate(it.effectiveDate) > longestEffectiveDate) {
                    longestEffectiveDate = Helper.daysBetweenCDAndDate(it.effectiveDate)
                    longestPlan = it
                }
            }
        }
        return longestPlan
    }

    @Throws(ParseException::class)
    fun isMemberTerminated(member: Member): Boolean {
        val memberCoverages = member.coverages
        if (memberCoverages != null) {
            val activeCoverages = memberCoverages.filter {
                Helper.getActiveStatus(it.effectiveDate,it.terminationDate)
            }

            if (activeCoverages.isEmpty()) {
                val terminatedCoverages = memberCoverages.filter {

                    Helper.isDateBeforeTodayDate(it.terminationDate)
                }
                return terminatedCoverages.isNotEmpty()
            }
        }
        return false
    }

    /**
     * Among active coverages, picks the Medical one with the largest daysBetweenCDAndDate value
     * above zero; failing that, the coverage of any line with the largest value above zero;
     * otherwise null. Example: Medical at 10 days and Dental at 40 gives Medical, while Medical at
     * 0 and Dental at 40 gives Dental.
     */
    fun longestCoverage(member: Member?): Coverage? {
        var longestPlan: Coverage? = null
        if (member == null) return longestPlan
        val activeCoverages = member.coverages.filter {
            Helper.getActiveStatus(it.effectiveDate, it.terminationDate)
        }
        var longestEffectiveDate = 0
        activeCoverages.map {
            if (it.lineOfBusiness == "Medical") {
                if (Helper.daysBetweenCDAndDate(it.effectiveDate) > longestEffectiveDate) {
                    longestEffectiveDate = Helper.daysBetweenCDAndDate(it.effectiveDate)
                    longestPlan = it
                }
            }
        }
        if (longestPlan == null) {
            activeCoverages.map {
                if (Helper.daysBetweenCDAndDate(it.effectiveDate) > longestEffectiveDate) {
                    longestEffectiveDate = Helper.daysBetweenCDAndDate(it.effectiveDate)
                    longestPlan = it
                }
            }
        }
        return longestPlan
    }

    /**
     * Returns null rather than an empty list when nothing is active, so callers must null-check.
     * The order follows member.coverages.
     */
    fun getAllActiveCoverages(member: Member): List<Coverage>? {
        var loactiveCoveragesList: MutableList<Coverage> = mutableListOf()

        for (eachCoverageData in member.coverages) {
            if (Helper.getActiveStatus(eachCoverageData.effectiveDate, eachCoverageData.terminationDate)) {
                loactiveCoveragesList.add(eachCoverageData)
            }
        }
        if (loactiveCoveragesList.isNotEmpty()) {
            return loactiveCoveragesList
        } else return null
    }

    /**
     * True when the plan chosen by getCoverageMedicaidOrDSNP has a planId listed in
     * Constants.arrayListPlanIdForMedicaidMltssUser; false when there is no HNJH coverage.
     */
    fun isMTLSSmember(): Boolean {
        var isMltssUser = false
        val dsnpMedicaidPlan = getCoverageMedicaidOrDSNP()
        if (dsnpMedicaidPlan != null) {
            if (Constants.arrayListPlanIdForMedicaidMltssUser.contains(dsnpMedicaidPlan.planId)) {
                isMltssUser = true
            }
        }
        return isMltssUser
    }

    // Get main coverage
    fun mainCoverage(member: Member?): Coverage? {
        // Unlike longestCoverage, the fallback among active coverages is simply the first one.
        // When none are active it still returns an inactive coverage: the first Medical one, else
        // the first of any line. Only a null member or an empty coverage list yields null.
        var coverage: Coverage? = null
        if (member == null) {
            return coverage
        }
        val activeCoverages = member.coverages.filter {
            Helper.getActiveStatus(it.effectiveDate, it.terminationDate)
        }
        if (activeCoverages.isNotEmpty()) {
            var longestEffectiveDate = 0
            activeCoverages.map {
                if (it.lineOfBusiness == "Medical") {
                    if (Helper.daysBetweenCDAndDate(it.effectiveDate) > longestEffectiveDate) {
                        longestEffectiveDate = Helper.daysBetweenCDAndDate(it.effectiveDate)
                        coverage = it
                    }
                }
            }
            // fall back to the first active coverage, whatever its line of business
            if (coverage == null) {
                coverage = activeCoverages.first()
            }
        } else {
            if (member.coverages.isNotEmpty()) {
                try {
                    // first throws when no coverage is Medical. The empty catch leaves coverage
                    // null, so the next step takes the first coverage instead.
                    coverage = member.coverages.first { it.lineOfBusiness == "Medical" }
                } catch (error: Exception) {
                }
                if (coverage == null) {
                    coverage = member.coverages.first()
                }
            }
        }
        return coverage
    }

    /**
     * Returns "" when there is no logged-in member, no main coverage or no matching group.
     */
    // The logged-in member's name ("first last" as stored; the login's names for a member the
    // member data does not list), "" when not known.
    val loginMemberName: String
        get() = Constants.memberData?.members?.firstOrNull { it.memberId == Constants.LOGIN_MEMBER_ID }
            ?.let { "${it.firstName} ${it.lastName}" } ?: "${Constants.LOGIN_FIRST_NAME} ${Constants.LOGIN_LAST_NAME}".trim()

    /**
     * Maps the logged-in member's main coverage to a type. A market segment equal to SHBP (any
     * case) wins over the group name; otherwise the display group name is matched
     * case-insensitively against four names and returned upper-case. Example: segment "shbp" with
     * group "Merck" gives "SHBP", segment "COMMERCIAL" with group "Merck" gives "MERCK", and
     * anything else gives "".
     */
    fun getMemberTypeName(): String {
        val loggedInMember = Constants.memberData?.members?.firstOrNull { it.memberId == Constants.LOGIN_MEMBER_ID }
        val mainCoverage = mainCoverage(loggedInMember)
        val displayGroupName = mainCoverage?.displayGroupName ?: ""
        val marketSegment = mainCoverage?.marketSegment ?: ""
        var memberType = ""
        if (marketSegment.equals("SHBP", ignoreCase = true)) {
            memberType = "SHBP"
        } else if (displayGroupName.isNotEmpty()) {
            if (displayGroupName.equals("ORGANON", ignoreCase = true)) {
                memberType = "ORGANON"
            } else if (displayGroupName.equals("SANOFI", ignoreCase = true)) {
                memberType = "SANOFI"
            } else if (displayGroupName.equals("MERCK", ignoreCase = true)) {
                memberType = "MERCK"
            } else if (displayGroupName.equals("PFIZER-CARELON", ignoreCase = true)) {
                memberType = "PFIZER-CARELON"
            }
        }
        return memberType
    }

    // Returns the active HNJH coverage, else a future one, else the first one
    fun getCoverageMedicaidOrDSNP(): Coverages? {
        // Reads the shared Constants.coverageHNJHData and returns null when that data or its list
        // is missing or the list is empty. Each of the three passes scans the list in order, so
        // the earliest matching entry wins at each stage.
        var coverageMedicaidOrDSNP: Coverages? =
            Constants.coverageHNJHData?.coverages?.firstOrNull { Helper.getActiveStatus(it.effectiveDate, it.terminationDate) }
        if (coverageMedicaidOrDSNP == null) {
            coverageMedicaidOrDSNP = Constants.coverageHNJHData?.coverages?.firstOrNull { Helper.getFutureStatus(it.effectiveDate) }
        }
        if (coverageMedicaidOrDSNP == null) {
            coverageMedicaidOrDSNP = Constants.coverageHNJHData?.coverages?.let { if (it.isNotEmpty()) it.first() else null }
        }
        return coverageMedicaidOrDSNP
    }

    /**
     * Unlike getMemberTypeName's exact match, this matches a substring of the main coverage's
     * market segment, ignoring case, against SHBP, SEHBP or STATE.
     */
    fun isStateMember(): Boolean {
        val loggedInMember: Member?
        val mainCoverage: Coverage?
        try {
            // first, unlike the firstOrNull calls elsewhere, throws when the logged-in member is
            // absent from a loaded list, and the catch turns that into false. A null memberData
            // instead gives a null member, a null main coverage and false.
            loggedInMember = Constants.memberData?.members?.first { it.memberId == Constants.LOGIN_MEMBER_ID }
            mainCoverage = mainCoverage(loggedInMember)
        } catch (e: Exception) {
            return false
        }

        val marketSegment = mainCoverage?.marketSegment.orEmpty()
        return mainCoverage?.let {
            marketSegment.contains("SHBP", true) || marketSegment.contains("SEHBP", true) || marketSegment.contains(
                "STATE", true
            )
        } ?: false
    }

    /**
     * Same check as isMTLSSmember, against Constants.arrayListPlanIdForDsnpMltssUser.
     */
    fun isDsnpMTLSSMember(): Boolean {
        var isDSNPMltssUser = false
        val dsnpMedicaidPlan = getCoverageMedicaidOrDSNP()
        if (dsnpMedicaidPlan != null) {
            if (Constants.arrayListPlanIdForDsnpMltssUser.contains(dsnpMedicaidPlan.planId)) isDSNPMltssUser =
                true
        }
        return isDSNPMltssUser
    }

    /**
     * Same check as isMTLSSmember, against Constants.arrayListPlanIdForDsnpUser.
     */
    fun isDsnpMember(): Boolean {
        var isDSNPUser = false
        val dsnpMedicaidPlan = getCoverageMedicaidOrDSNP()
        if (dsnpMedicaidPlan != null) {
            if (Constants.arrayListPlanIdForDsnpUser.contains(dsnpMedicaidPlan.planId))
                isDSNPUser = true
        }
        return isDSNPUser
    }

    /**
     * Adds one entry per coverage of the logged-in member in list order, keeping duplicates. The
     * list is empty, not null, when the member is not found.
     */
    fun getLineOfBusiness(): List<String> {
        val lineOfBusinessList = arrayListOf<String>()
        val loggedInMember = Constants.memberData?.members?.firstOrNull { it.memberId == Constants.LOGIN_MEMBER_ID }
        loggedInMember?.coverages?.forEach {
            lineOfBusinessList.add(it.lineOfBusiness)
        }
        return lineOfBusinessList
    }


    /**
     * Applies the same rule as isMemberTerminated to an HNJH coverage list; a null list gives
     * false.
     */
    @Throws(ParseException::class)
    fun isHNJHMemberTerminated(coverages: List<Coverages>?): Boolean {
        if (coverages != null) {
            val activeCoverages = coverages.filter {
                Helper.getActiveStatus(it.effectiveDate, it.terminationDate)
            }
            if (activeCoverages.isEmpty()) {
                val terminatedCoverages = coverages.filter {
                    Helper.isDateBeforeTodayDate(it.terminationDate)
                }
                return terminatedCoverages.isNotEmpty()
            }
        }
        return false
    }
    /**
     * True only when the subgroup main group number of the logged-in member's longestCoverage is
     * in the list below. Matching is exact string equality with no padding or trimming. Because
     * longestCoverage ignores inactive coverages, a member with no active coverage always gives
     * false.
     */
    fun isCurveOutGroup():Boolean{
        val curveOutMainGroups = arrayOf(
            "0075707",
            "0075750",
            "0075770",
            "0075823",
            "0075837",
            "0075904",
            "0075938",
            "0076000",
            "0076001",
            "0076006",
            "0076011",
            "0076012",
            "0076014",
            "0076024",
            "0076025",
            "0076038",
            "0076039",
            "0076057",
            "0076085",
            "0076110",
            "0076111",
            "0076131",
            "0076132",
            "0076139",
            "0076141",
            "0076148",
            "0076150",
            "0076151",
            "0076161",
            "0076163",
            "0076168",
            "0076172",
            "0076189",
            "0076202",
            "0076203",
            "0076215",
            "0076265",
            "0076316",
            "0085701",
            "0085770",
            "075750",
            "075823",
            "075837",
            "076057",
            "076132",
            "076141",
            "076161",
            "076168",
            "076189",
            "076202",
            "076203",
            "076215",
            "076265",
            "085701",
            "085770"
        )
        var isCurveOutGroup: Boolean = false

        val loggedInUser = Constants.memberData?.members?.firstOrNull { it.memberId == Constants.LOGIN_MEMBER_ID }
        val eligibilityDetails = longestCoverage(loggedInUser)
        eligibilityDetails?.let {
            if (curveOutMainGroups.contains(it.subgroup.mainGroupNumber)) {
                isCurveOutGroup = true
            }

        }
        return isCurveOutGroup
    }
    /**
     * Returns the logged-in member's horizonEmployeeIndicator, or null when memberData is missing
     * or has no member with LOGIN_MEMBER_ID. Callers must therefore handle three states.
     */
    fun isHorizonEmployee():Boolean?{
        val loggedInMember=Constants.memberData?.members?.firstOrNull { it.memberId == Constants.LOGIN_MEMBER_ID }
        return loggedInMember?.horizonEmployeeIndicator
    }
}
