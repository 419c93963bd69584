/*
 * Groups enumerations for claim intent variables, member relationships, coverage and contract
 * kinds, accumulator rules, dental filters, PDF outputs and out-of-pocket layouts, all nested in
 * one holder class with no state or behavior of its own. Some constants carry a string in value,
 * and that string can differ from the constant's name.
 */
package com.talderia.ui.claims

/**
 * The class has an empty primary constructor, and its nested enums are reached through the class
 * name without creating an instance.
 */
class OOPEnums() {

    /**
     * The constant names are lowercase camelCase, so name returns exactly that spelling; for
     * example, coverage.name is "coverage".
     */
    enum class IntentVar {
        coverage,
        expensesFor,
        benefitPeriod,
        benefitPeriodStartDate,
        benefitPeriodEndDate,
        productName,
        mainGroupNumber,
        planName,
        benefitType,
        group,
        plan,
        subGroupNumber,
        benefitFilter,
        lineOfBusinessList,
        prprId,
        panelCode,
        memberId,
        firstName,
        lastName,
        coverageId,
        effectiveDate,
        reasonCode,
        reasonComments,
        expensesFilter,
        dentalFilter
    }

    enum class Relationship {
        Self,
        Spouse,
        Child
    }

    /**
     * Each constant maps to a one-letter code in value: Yes gives "Y", No gives "N" and Combined
     * gives "C".
     */
    enum class NetworkIndicator(val value: String) {
        Yes("Y"),
        No("N"),
        Combined("C");
    }
    enum class ClaimServiceType {
        medical,
        dental
    }

    enum class CoverageLevel {
        Family,
        Individual
    }

    enum class ContractType {
        SubscriberSpouse,
        Single,
        Family,
        Other
    }

    enum class TimePeriodQualifier {
        Annual,
        Lifetime
    }

    /**
     * The values mix seven-digit strings with plan-name text, and their leading zeros are kept
     * because value is a String; for example, RWJ.value is "0076176".
     */
    enum class MainGroupNumer(val value:String) {

        RWJ ("0076176"),
        RWJ1("0076177"),
        HMH ("0076321"),
        CAREPLUS("0085157"),
        INSPIRA("0076246"),
        JOSEPH ("0076322"),
        EPOTiered ("ADVANTAGE EPO"),
        EPONonTiered ("Advantage EPO HPN WITHOUT TIERS"),
        OMNIA ("OMNIA")
    }

    enum class LineOfBusiness(val value:String) {
        Medical("Medical"),
        Dental("Dental"),
        Prescription("Prescription"),
        Vision("Vision"),
        PharmacyPrescriptionRx("Pharmacy Prescription Rx"),
        Rx("Rx"),
        MentalHealth("Mental Health");
    }

    /**
     * Each value is the constant name in lowercase, except noValue, which keeps its capital V; for
     * example, TrueCross gives "truecross".
     */
    enum class CrossAccumlator(val value:String) {
        Tier1toTier2withTier2Max("tier1totier2withtier2max"),
        NoCross ("nocross"),
        TrueCross ("truecross"),
        ICP1ICP2Tier1Tier2AllInNet ("icp1icp2tier1tier2allinnet"),
        ICP1Tier1Tier2TrueCross ("icp1tier1tier2truecross"),
        InNetICP1InNet ("inneticp1innet"),
        InNetTier1InNet("innettier1innet"),
        InNetTier1toInNetOnly ("innettier1toinnetonly"),
        OONToInNet ("oontoinnet"),
        InNettoOON ("innettooon"),
        perFamily("perfamily"),
        noValue("noValue")
    }

    /**
     * For the per-family constants, value differs from name: perFamily gives "2perFamily",
     * andHalfperFamily gives "2andHalfperFamily" and perFamily3 gives "3perFamily".
     */
    enum class AccumlatorBasis(val value: String) {
        Aggregate("Aggregate"),
        TrueFamilyAggregate("TrueFamilyAggregate"),
        perFamily("2perFamily"),
        andHalfperFamily("2andHalfperFamily"),
        perFamily3("3perFamily"),
        perFamily4("4perFamily")

    }

    enum class BenefitTypeCode {
        Deductible,
        Maximum
    }

    enum class TierIndicatorCode {
        ICP1,
        ICP2,
        Tier1,
        Tier2
    }

    enum class DentalSHBPFilterType {
        Coverage,
        BenefitPeriod,
        Member
    }

    enum class DentalSHBPType {
        Deductible,
        AnnualMax,
        Orthodontics
    }

    /**
     * The value is spaced display text; for example, grins gives "GRINS".
     */
    enum class ProductName(val value: String) {
        dentalHDCCopayment("Dental HDC Copayment"),
        dentalHDCCoinsurance("Dental HDC Coinsurance"),
        grins("GRINS")
    }

    enum class PdfGenerationFor {
        ClaimsOOP, ClaimsSOP, DentalDeductibleAccum, DentalAnnualMaxAccum, OrthodonticsMaxAccum
    }

    /**
     * The value is hyphenated text; for example, AnnualMaximum gives "Dental-Annual-Maximum".
     */
    enum class PDFFileName(val value: String) {
        DentalDeductible("Dental-Deductible"),
        AnnualMaximum("Dental-Annual-Maximum"),
        OrthodonticsMaximum("Dental-Orthodontics-Maximum")
    }

    /**
     * This enum carries no value, so a caller can only compare constants or read name; for
     * example, ThreeTier.name is "ThreeTier".
     */
    enum class OOPType {
        SeparateInOut,
        CombinedInOut,
        GeneralOMNIA,
        ThreeTier,
        FourTier,
        XPerMember

    }

}
