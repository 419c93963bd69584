package com.calbeno.xm.sdk.common.configuration;

import com.calbeno.xm.sdk.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Evaluates the criteria of a measure configuration against the current usage data.
 */
public class MeasureCriteriaEvaluator
{

    private Map<String, SignificantEvent> significantEventCounts;
    private MeasureConfigurationInternal configuration;
    private int launchCount;
    private int pageViewCount;
    private Date firstLaunchDate;
    private Date lastLaunchDate;
    private ArrayList<Boolean> thresholdResults;
    private ArrayList<Boolean> limitResults;
    /**
     * A configured limit equal to this is treated as absent and adds no result.
     */
    private final int unlimited = Integer.MAX_VALUE;

    /**
     * Threshold and limit results for this configuration are computed once, here. Combined
     * criteria are evaluated later, on each isEligible or matchesAnyCriterion call.
     */
    public MeasureCriteriaEvaluator(MeasureConfigurationInternal configuration,
                                    int launchCount,
                                    Date firstLaunchDate,
                                    Map<String, SignificantEvent> significantEventCounts,
                                    int pageViewCount,
                                    Date lastLaunchDate) {

        this.configuration = configuration;

        this.launchCount = launchCount;

        this.pageViewCount = pageViewCount;

        this.firstLaunchDate = firstLaunchDate;

        this.lastLaunchDate = lastLaunchDate;

        this.significantEventCounts = significantEventCounts;

        Map<String, Integer> significantEventThresholds = configuration.getSignificantEventThresholds();

        this.thresholdResults = new ArrayList<>();

        // analyze the significant events
        if(significantEventCounts != null && significantEventThresholds != null)
        {
            for(Map.Entry<String, Integer> entry : significantEventThresholds.entrySet())
            {
                // A threshold passes when the event exists and its count reaches the threshold;
                // for example, threshold 3 with count 3 passes. A missing event fails. If either
                // map is null, no threshold results are recorded at all.
                thresholdResults.add
                (
                    significantEventCounts.containsKey(entry.getKey())
                        && significantEventCounts.get
                        (
                            entry.getKey()
                        ).getCount() >= entry.getValue()
                );
            }
        }

        // analyze the limits

        this.limitResults = new ArrayList<>();

        // launchCount
        if(configuration.getMaxLaunchCount() != unlimited)
        {
            boolean result = false;
            // The configured value is a minimum to reach; for example, limit 5 passes at 5
            // launches. A negative launch count always fails.
            if(launchCount >= 0)
            {
                result = configuration.getMaxLaunchCount() <= launchCount;
            }
            this.limitResults.add(result);
        }

        // pageViews
        if(configuration.getMaxPageViews() != unlimited)
        {
            boolean result = false;
            // Zero page views fail even against a limit of 0, whereas zero launches pass a launch
            // limit of 0.
            if(pageViewCount > 0)
            {
                result = configuration.getMaxPageViews() <= pageViewCount;
            }
            this.limitResults.add(result);
        }

        // daysSinceFirstLaunch
        if(configuration.getMaxDaysSinceFirstLaunch() != unlimited)
        {
            this.limitResults.add(hasElapsedDays(this.firstLaunchDate, this.configuration.getMaxDaysSinceFirstLaunch()));
        }

        // daysSinceLastLaunch
        if(configuration.getMaxDaysSinceLastLaunch() != unlimited)
        {
            this.limitResults.add(hasElapsedDays(this.lastLaunchDate, this.configuration.getMaxDaysSinceLastLaunch()));
        }
    }

    /**
     * Returns true if the number of days after the provided startDate is greater than or equal to the days provided.
     *
     * @param startDate date to count from
     * @param days number of days that must have elapsed
     * @return true if the days have elapsed; false if startDate is null or days is 0
     */
    private static boolean hasElapsedDays(Date startDate, int days)
    {
        // A missing date, or a limit of 0 days, always fails.
        if(startDate == null || days == 0)
        {
            return false;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        // Adds 24 hours per day, so 2 days means 48 hours after the start time, not calendar
        // midnights.
        cal.add(Calendar.HOUR, 24 * days);
        Date now = new Date();

        // Reaching the exact millisecond counts as elapsed.
        return now.equals(cal.getTime()) || now.after(cal.getTime());
    }

    /**
     * All-of rule: every combined criterion must itself be eligible, and no threshold or limit may
     * fail. Empty result lists count as passing.
     */
    public boolean isEligible()
    {
        // Check whether any of the combined criteria is not eligible
        boolean combinedFailures = CollectionUtils.anyMatch(configuration.getCombinedCriteria(), new CollectionUtils.Predicate<MeasureConfigurationInternal>() {
            @Override
            public Boolean apply(MeasureConfigurationInternal currentCriterion) {
                return !(new MeasureCriteriaEvaluator(
                        currentCriterion,
                        launchCount,
                        firstLaunchDate,
                        significantEventCounts,
                        pageViewCount,
                        lastLaunchDate).isEligible());
            }
        });

        boolean hasUnfulfilledThresholds = thresholdResults.contains(Boolean.FALSE);
        boolean hasUnfulfilledLimits = limitResults.contains(Boolean.FALSE);

        // A measure is eligible if none of its combined criteria fail and none of its threshold or limit
        // conditions fail.
        return !combinedFailures && !hasUnfulfilledThresholds && !hasUnfulfilledLimits;
    }

    /**
     * Any-of rule: one wholly eligible combined criterion, or one passing threshold or limit, is
     * enough. Empty result lists count as no match.
     */
    public boolean matchesAnyCriterion()
    {
        // A measure fulfills its criteria if any of its combined criteria is eligible or any of its threshold or limit
        // conditions pass.
        boolean combinedSuccesses = CollectionUtils.anyMatch(configuration.getCombinedCriteria(), new CollectionUtils.Predicate<MeasureConfigurationInternal>() {
            @Override
            public Boolean apply(MeasureConfigurationInternal currentCriterion) {
                return new MeasureCriteriaEvaluator(
                        currentCriterion,
                        launchCount,
                        firstLaunchDate,
                        significantEventCounts,
                        pageViewCount,
                        lastLaunchDate).isEligible();
            }
        });

        boolean hasFulfilledThresholds = thresholdResults.contains(Boolean.TRUE);
        boolean hasFulfilledLimits = limitResults.contains(Boolean.TRUE);

        return combinedSuccesses || hasFulfilledThresholds || hasFulfilledLimits;
    }

    public static int getLaunchCount(MeasureCriteriaEvaluator instance)
    {
        return instance.launchCount;
    }
    public static int getPageViewCount(MeasureCriteriaEvaluator instance)
    {
        return instance.pageViewCount;
    }

    public static Date getFirstLaunchDate(MeasureCriteriaEvaluator instance)
    {
        return instance.firstLaunchDate;
    }

    public static Date getLastLaunchDate(MeasureCriteriaEvaluator instance)
    {
        return instance.lastLaunchDate;
    }

    public static Map getSignificantEventCounts(MeasureCriteriaEvaluator instance)
    {
        return instance.significantEventCounts;
    }

}
