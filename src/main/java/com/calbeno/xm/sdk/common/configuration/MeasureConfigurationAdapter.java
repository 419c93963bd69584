/*
 * Converts measure configurations between JSON and MeasureConfigurationInternal using Gson's
 * streaming reader and writer. read walks one JSON object key by key and maps each known key to a
 * setter. It recurses for each combinedCriteria element and skips unknown keys. write emits a
 * smaller set of fields and recurses the same way. Integer limits equal to Integer.MAX_VALUE are
 * treated as unset and left out of the output.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MeasureConfigurationAdapter extends TypeAdapter<MeasureConfigurationInternal>
{
    @Override
    public MeasureConfigurationInternal read(JsonReader in) throws IOException
    {
        // A fresh object is made on each call, so keys absent from the JSON leave whatever values
        // the constructor sets.
        MeasureConfigurationInternal config = new MeasureConfigurationInternal();
        String name;
        // The reader must be at the start of a JSON object; an array or a primitive here makes
        // Gson throw IllegalStateException.
        in.beginObject();
        while (in.hasNext())
        {
            name = in.nextName();
            // The String switch compares with equals, so keys are case sensitive: "SurveyId" falls
            // to default and is skipped.
            switch (name)
            {
                case "surveyId":
                    config.setSurveyId(in.nextString());
                    break;
                case "launchCount":
                    // nextInt fails on a value such as 2.5 or null, which aborts the whole parse
                    // rather than just this field.
                    config.setMaxLaunchCount(in.nextInt());
                    break;
                case "daysSinceLastLaunch":
                    config.setMaxDaysSinceLastLaunch(in.nextInt());
                    break;
                case "pageViews":
                    config.setMaxPageViews(in.nextInt());
                    break;
                // Both spellings go to the same setter. If both appear, the one that comes later
                // in the object wins.
                case "daysSinceLaunch":
                case "daysSinceFirstLaunch":
                    config.setMaxDaysSinceFirstLaunch(in.nextInt());
                    break;
                case "samplingRate":
                    config.setSamplingRate(in.nextInt());
                    break;
                case "surveyStyle":
                    config.setSurveyStyle(in.nextString());
                    break;
                case "surveyType":
                    config.setSurveyType(in.nextString());
                    break;
                case "paginationType":
                    config.setPagination(in.nextString());
                    break;
                case "presentationMode":
                    config.setPresentationMode(in.nextString());
                    break;
                case "url":
                    config.setUrl(in.nextString());
                    break;
                case "groupId":
                    config.setGroupId(in.nextString());
                    break;
                case "campaignId":
                    config.setCampaignId(in.nextString());
                    break;
                case "projectId":
                    config.setProjectId(in.nextString());
                    break;
                case "name":
                    config.setName(in.nextString());
                    break;
                case "notificationType":
                    config.setNotificationType(in.nextString());
                    break;
                case "localization":
                    in.beginObject();
                    HashMap<String, String> surveyIds = new HashMap<>();
                    while(in.hasNext())
                    {
                        // Locale keys are lower-cased, so "EN-US" and "en-us" land on one entry,
                        // and the later of the two keeps its value.
                        surveyIds.put(in.nextName().toLowerCase(), in.nextString());
                    }
                    config.setLocalizedSurveyIds(surveyIds);
                    in.endObject();
                    break;
                case "significantEventThresholds":
                    in.beginObject();
                    HashMap<String, Integer> sigEventThresholds = new HashMap<>();
                    while(in.hasNext())
                    {
                        // Event names are kept exactly as written, unlike the localization keys.
                        sigEventThresholds.put(in.nextName(), in.nextInt());
                    }
                    config.setSignificantEventThresholds(sigEventThresholds);
                    in.endObject();
                    break;
                case "autoCloseDelay":
                    config.setAutoCloseDelay(in.nextInt());
                    break;
                case "combinedCriteria":
                    in.beginArray();
                    ArrayList<MeasureConfigurationInternal> criteria = new ArrayList<>();
                    while(in.hasNext())
                    {
                        // Each array element is parsed by this same method, so nested criteria may
                        // have their own combinedCriteria to any depth.
                        criteria.add(this.read(in));
                    }
                    config.setCombinedCriteria(criteria);
                    in.endArray();
                    break;
                default:
                    // Ignore unknown fields
                    in.skipValue();
                    break;
            }
        }
        // Balances the beginObject above; it leaves the reader positioned after this object for
        // the caller or the enclosing recursion.
        in.endObject();

        return config;
    }

    @Override
    public void write(JsonWriter out, MeasureConfigurationInternal value) throws IOException
    {
        out.beginObject();

        // Integer.MAX_VALUE is the value MeasureCriteriaEvaluator treats as unlimited, so only
        // real limits are written. A launchCount of 5 is written, while MAX_VALUE is omitted.
        writeIntIfSet(out, "launchCount", value.getMaxLaunchCount());
        writeIntIfSet(out, "daysSinceLastLaunch", value.getMaxDaysSinceLastLaunch());
        writeIntIfSet(out, "pageViews", value.getMaxPageViews());
        writeIntIfSet(out, "daysSinceFirstLaunch", value.getMaxDaysSinceFirstLaunch());

        // Only a single resolved surveyId is written. The localization map and fields such as
        // samplingRate, groupId, campaignId and autoCloseDelay are not, so reading this output
        // back does not restore them.
        if(value.getLocalizedOrDefaultSurveyId() != null && !value.getLocalizedOrDefaultSurveyId().isEmpty())
        {
            out.name("surveyId").value(value.getLocalizedOrDefaultSurveyId());
        }

        // Empty strings are treated like null and omitted, so an empty value is not distinguished
        // from an absent one in the output.
        if(value.getSurveyStyle() != null && !value.getSurveyStyle().isEmpty())
        {
            out.name("surveyStyle").value(value.getSurveyStyle());
        }
        if(value.getSurveyType() != null && !value.getSurveyType().isEmpty())
        {
            out.name("surveyType").value(value.getSurveyType());
        }
        if(value.getName() != null && !value.getName().isEmpty())
        {
            out.name("name").value(value.getName());
        }
        if(value.getUrl() != null && !value.getUrl().isEmpty())
        {
            out.name("url").value(value.getUrl());
        }
        if(value.getSignificantEventThresholds() != null && !value.getSignificantEventThresholds().isEmpty())
        {
            out.name("significantEventThresholds");
            out.beginObject();
            for(Map.Entry<String, Integer> entry : value.getSignificantEventThresholds().entrySet())
            {
                out.name(entry.getKey()).value(entry.getValue());
            }
            out.endObject();
        }
        if(value.getCombinedCriteria() != null && !value.getCombinedCriteria().isEmpty())
        {
            out.name("combinedCriteria");
            out.beginArray();
            for(MeasureConfigurationInternal mci: value.getCombinedCriteria())
            {
                // Nested criteria are written with this same method, mirroring the recursive read
                // of combinedCriteria.
                this.write(out, mci);
            }
            out.endArray();
        }
        out.endObject();
    }

    /**
     * Shared by the four limit fields so the MAX_VALUE check stays in one place.
     */
    private void writeIntIfSet(JsonWriter out, String jsonName, int value) throws IOException
    {
        if(value != Integer.MAX_VALUE)
        {
            out.name(jsonName).value(value);
        }
    }
}
