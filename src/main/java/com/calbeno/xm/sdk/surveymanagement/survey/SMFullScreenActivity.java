package com.calbeno.xm.sdk.surveymanagement.survey;

/** The survey over the whole screen (the default layout: the web view fills the window). */
public class SMFullScreenActivity extends SMBaseActivity {
}
