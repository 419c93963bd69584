/*
 * Gives a path format whose three %s slots take, in order, the group, the project and the hash
 * value.
 */
package com.calbeno.xm.sdk.surveymanagement.util;

public class OnExitInviteUrl {

    public OnExitInviteUrl() {
    }

    public String getInviteUrlFormat() {
        return "/api/v1/group/%s/projects/%s/onexit/invite?hash=%s";
    }
}
