package com.talderia;

public final class R {
  public static final class layout {
    public static int activity_home=0x7f0d001c;

    public static int activity_submit_claim_acitivity=0x7f0d001d;

    public static int autocomplete_custom_layout=0x7f0d001e;

    public static int bh_description_layout=0x7f0d0039;

    public static int bh_description_layout_ableto=0x7f0d003a;

    public static int billing_common_layout=0x7f0d003b;

    public static int bottom_sheet_layout_email_us=0x7f0d003f;

    public static int bottom_sheet_layout_whats_covered=0x7f0d0040;

    public static int custom_actionbar_layout=0x7f0d0044;

    public static int custom_dropdown_item=0x7f0d0046;

    public static int custom_whats_covered_toolbar=0x7f0d0047;

    public static int dialog_add_child_bottom=0x7f0d0057;

    public static int dialog_app_ratings=0x7f0d0058;

    public static int dialog_cancel_appointment=0x7f0d0059;

    public static int dialog_confirm_app_ratings=0x7f0d005a;

    public static int dialog_fragment_change_address_disclaimer=0x7f0d005b;

    public static int dialog_fragment_change_address_disclaimer_new_id_request=0x7f0d005c;

    public static int dialog_fragment_exit_submitting=0x7f0d005d;

    public static int dialog_fragment_viewpcp=0x7f0d005e;

    public static int dialog_id_card_bottom_sheet=0x7f0d005f;

    public static int dialog_leave_waiting_room=0x7f0d0060;

    public static int dialog_rooted_device=0x7f0d0062;

    public static int dialog_share_health_summary=0x7f0d0063;

    public static int dialog_shbp_dental_filters=0x7f0d0064;

    public static int dropdown_item=0x7f0d0065;

    public static int dropdown_item2=0x7f0d0066;

    public static int dropdown_item_category=0x7f0d0067;

    public static int dropdown_item_group_filter=0x7f0d0068;

    public static int dropdown_item_id_card=0x7f0d0069;

    public static int faq_popup_item_list=0x7f0d0079;

    public static int fast_scroller_indicator_icon=0x7f0d007a;

    public static int fast_scroller_indicator_text=0x7f0d007b;

    public static int fast_scroller_thumb_view=0x7f0d007c;

    public static int find_care_common_view=0x7f0d007d;

    public static int fragment_about=0x7f0d0080;

    public static int fragment_about_you=0x7f0d0081;

    public static int fragment_about_your_child=0x7f0d0082;

    public static int fragment_add_child=0x7f0d0084;

    public static int fragment_add_coverage=0x7f0d0085;

    public static int fragment_additional_coverage=0x7f0d0086;

    public static int fragment_additional_coverage_thank_you=0x7f0d0087;

    public static int fragment_all_claims=0x7f0d0088;

    public static int fragment_allergies=0x7f0d0089;

    public static int fragment_appointment_cancelled=0x7f0d008a;

    public static int fragment_appointment_details=0x7f0d008b;

    public static int fragment_appointment_scheduled=0x7f0d008c;

    public static int fragment_asam_criteria=0x7f0d008d;

    public static int fragment_auth_refer=0x7f0d008e;

    public static int fragment_auth_refer_details=0x7f0d008f;

    public static int fragment_available_appointment_profile=0x7f0d0090;

    public static int fragment_behavioral_health_able_to=0x7f0d0091;

    public static int fragment_benefit_overview_vision=0x7f0d0092;

    public static int fragment_benefits_by_evaluation=0x7f0d0093;

    public static int fragment_benefits_coverage=0x7f0d0094;

    public static int fragment_benefits_overview=0x7f0d0095;

    public static int fragment_benefits_overview_filter=0x7f0d0096;

    public static int fragment_benefits_search=0x7f0d0097;

    public static int fragment_benefits_search_details=0x7f0d0098;

    public static int fragment_billing=0x7f0d0099;

    public static int fragment_board_certified=0x7f0d009b;

    public static int fragment_braven_call_us=0x7f0d009c;

    public static int fragment_braven_health_smart_card=0x7f0d009d;

    public static int fragment_braven_wellness=0x7f0d009e;

    public static int fragment_call_doctor_now=0x7f0d009f;

    public static int fragment_call_us=0x7f0d00a0;

    public static int fragment_call_us_hnzh=0x7f0d00a1;

    public static int fragment_care_manager=0x7f0d00a2;

    public static int fragment_care_manager_dsnp=0x7f0d00a3;

    public static int fragment_change_address_dsnp_settings=0x7f0d00a4;

    public static int fragment_change_address_settings=0x7f0d00a5;

    public static int fragment_change_pcp=0x7f0d00a6;

    public static int fragment_chat_w_ith_us_sub_category=0x7f0d00a7;

    public static int fragment_chat_with_us=0x7f0d00a8;

    public static int fragment_chat_with_us_enrollment=0x7f0d00a9;

    public static int fragment_choose_pharmasy=0x7f0d00aa;

    public static int fragment_claim_filter=0x7f0d00ab;

    public static int fragment_claims=0x7f0d00ac;

    public static int fragment_claims_details=0x7f0d00ad;

    public static int fragment_claims_filter_sop=0x7f0d00ae;

    public static int fragment_claims_list=0x7f0d00af;

    public static int fragment_claims_sop=0x7f0d00b0;

    public static int fragment_claims_submission=0x7f0d00b1;

    public static int fragment_claims_submission_error=0x7f0d00b2;

    public static int fragment_claims_submission_req=0x7f0d00b3;

    public static int fragment_claims_submission_success=0x7f0d00b4;

    public static int fragment_claims_submission_upload_image=0x7f0d00b5;

    public static int fragment_confirm_mail_address=0x7f0d00b6;

    public static int fragment_contact_us=0x7f0d00b7;

    public static int fragment_d_s_n_p_prescription=0x7f0d00b8;

    public static int fragment_d_s_n_p_prescription_detail=0x7f0d00b9;

    public static int fragment_definition=0x7f0d00ba;

    public static int fragment_dental_claim_summary=0x7f0d00bb;

    public static int fragment_dental_claim_unavailable=0x7f0d00bc;

    public static int fragment_dental_deductible=0x7f0d00bd;

    public static int fragment_dental_expense=0x7f0d00be;

    public static int fragment_dental_whats_covered=0x7f0d00bf;

    public static int fragment_dialog_members=0x7f0d00c0;

    public static int fragment_doctor_profile=0x7f0d00c1;

    public static int fragment_document_center=0x7f0d00c2;

    public static int fragment_dsnp_benefits_coverage=0x7f0d00c3;

    public static int fragment_dsnp_medical_policies=0x7f0d00c4;

    public static int fragment_dsnp_resources_support=0x7f0d00c5;

    public static int fragment_dsnp_telemedicine=0x7f0d00c6;

    public static int fragment_dsnp_whats_covered=0x7f0d00c7;

    public static int fragment_dsnp_whats_covered_benefit_detail=0x7f0d00c8;

    public static int fragment_email_compose=0x7f0d00c9;

    public static int fragment_email_compose_hnjh=0x7f0d00ca;

    public static int fragment_email_us_feedback=0x7f0d00cb;

    public static int fragment_emailus=0x7f0d00cc;

    public static int fragment_enlarge_view_id_card=0x7f0d00cd;

    public static int fragment_expense_details_oop=0x7f0d00ce;

    public static int fragment_faq=0x7f0d00cf;

    public static int fragment_faq_feedback=0x7f0d00d0;

    public static int fragment_faq_thank_you=0x7f0d00d1;

    public static int fragment_faq_with_id=0x7f0d00d2;

    public static int fragment_feed_back_b_s=0x7f0d00d3;

    public static int fragment_feedback=0x7f0d00d4;

    public static int fragment_feedback_sucess=0x7f0d00d5;

    public static int fragment_filter_out_of_pocket_expenses=0x7f0d00d6;

    public static int fragment_find_care=0x7f0d00d7;

    public static int fragment_find_care_cost=0x7f0d00d8;

    public static int fragment_find_care_dsnp=0x7f0d00d9;

    public static int fragment_find_care_dsnp_for_bh=0x7f0d00da;

    public static int fragment_find_care_hzn=0x7f0d00db;

    public static int fragment_forms=0x7f0d00dc;

    public static int fragment_get_started=0x7f0d00dd;

    public static int fragment_glossary=0x7f0d00de;

    public static int fragment_health_alert_detail=0x7f0d00df;

    public static int fragment_health_alert_pending_list=0x7f0d00e0;

    public static int fragment_height=0x7f0d00e1;

    public static int fragment_hnjh_faq=0x7f0d00e2;

    public static int fragment_hnjh_nurse_line=0x7f0d00e3;

    public static int fragment_home=0x7f0d00e4;

    public static int fragment_horizon_extra_benefits_card=0x7f0d00e5;

    public static int fragment_horizon_medical_policies=0x7f0d00e6;

    public static int fragment_id_card_filter_coverage=0x7f0d00e7;

    public static int fragment_information_review=0x7f0d00e8;

    public static int fragment_language_setting=0x7f0d00e9;

    public static int fragment_legal_personal_representative=0x7f0d00ea;

    public static int fragment_limited_personal_representative=0x7f0d00eb;

    public static int fragment_mailing_address=0x7f0d00ec;

    public static int fragment_main_auth_refer=0x7f0d00ee;

    public static int fragment_main_health_alerts=0x7f0d00ef;

    public static int fragment_mcg_care_guidelines=0x7f0d00f1;

    public static int fragment_medical_whats_covered=0x7f0d00f2;

    public static int fragment_medications=0x7f0d00f3;

    public static int fragment_member_auth_refer=0x7f0d00f4;

    public static int fragment_member_id_cards=0x7f0d00f5;

    public static int fragment_message_received=0x7f0d00f6;

    public static int fragment_my_way=0x7f0d00f8;

    public static int fragment_myway_webview=0x7f0d00f9;

    public static int fragment_notification_preference=0x7f0d00fa;

    public static int fragment_notifications=0x7f0d00fb;

    public static int fragment_optional_questionnaire=0x7f0d00fc;

    public static int fragment_order_new_id_card=0x7f0d00fd;

    public static int fragment_order_new_id_card_dsnp=0x7f0d00fe;

    public static int fragment_order_new_id_card_hnjh=0x7f0d00ff;

    public static int fragment_out_of_pocket=0x7f0d0100;

    public static int fragment_out_of_pocket_expense=0x7f0d0101;

    public static int fragment_out_of_pocket_tab=0x7f0d0102;

    public static int fragment_paperless_settings=0x7f0d0103;

    public static int fragment_personal_representative=0x7f0d0105;

    public static int fragment_phone_number=0x7f0d0106;

    public static int fragment_phone_reason=0x7f0d0107;

    public static int fragment_plan_documents=0x7f0d0108;

    public static int fragment_plan_documents_filter=0x7f0d0109;

    public static int fragment_policies=0x7f0d010a;

    public static int fragment_pre_existing_conditions=0x7f0d010b;

    public static int fragment_prescriptions=0x7f0d010c;

    public static int fragment_profile_pcp=0x7f0d010d;

    public static int fragment_profile_setting=0x7f0d010e;

    public static int fragment_proof_of_coverage=0x7f0d010f;

    public static int fragment_proof_of_coverage_dsnp=0x7f0d0110;

    public static int fragment_quarterly_summeries=0x7f0d0111;

    public static int fragment_r_x_whats_covered=0x7f0d0112;

    public static int fragment_reason_for_visit=0x7f0d0113;

    public static int fragment_remove_coverage=0x7f0d0114;

    public static int fragment_reply=0x7f0d0115;

    public static int fragment_resources_support=0x7f0d0116;

    public static int fragment_rx_claims_detail=0x7f0d0117;

    public static int fragment_sanofi_health_guide_video=0x7f0d0118;

    public static int fragment_schedule_appointment=0x7f0d0119;

    public static int fragment_schedule_appointment_confirmation=0x7f0d011a;

    public static int fragment_see_doctor=0x7f0d011b;

    public static int fragment_standalone_landing=0x7f0d011c;

    public static int fragment_status_details=0x7f0d011d;

    public static int fragment_submit_claim=0x7f0d011e;

    public static int fragment_surgical_implantable_device_management=0x7f0d011f;

    public static int fragment_tax_documents=0x7f0d0120;

    public static int fragment_tele_medicine_landing_page=0x7f0d0121;

    public static int fragment_telemedicine=0x7f0d0122;

    public static int fragment_telemedicine_error=0x7f0d0123;

    public static int fragment_terms_of_use=0x7f0d0125;

    public static int fragment_thank_you=0x7f0d0126;

    public static int fragment_thanks=0x7f0d0127;

    public static int fragment_toolbar=0x7f0d0128;

    public static int fragment_toolbar_id_card=0x7f0d0129;

    public static int fragment_toolbar_id_card_filter_coverage=0x7f0d012a;

    public static int fragment_toolbar_id_plan_document=0x7f0d012b;

    public static int fragment_upcoming_appointment=0x7f0d012c;

    public static int fragment_urgent_care=0x7f0d012d;

    public static int fragment_urgent_care_location=0x7f0d012e;

    public static int fragment_view_id_card=0x7f0d012f;

    public static int fragment_view_id_card_braven=0x7f0d0130;

    public static int fragment_view_id_card_common=0x7f0d0131;

    public static int fragment_view_id_card_dsnp=0x7f0d0132;

    public static int fragment_view_id_card_hnjh=0x7f0d0133;

    public static int fragment_view_pdf=0x7f0d0134;

    public static int fragment_waiting_room=0x7f0d0135;

    public static int fragment_webview_generic=0x7f0d0137;

    public static int fragment_weight=0x7f0d0138;

    public static int fragment_wellness=0x7f0d0139;

    public static int fragment_wellness_list=0x7f0d013a;

    public static int fragment_wellness_post_discharge_meal_delivery=0x7f0d013b;

    public static int fragment_wellness_silver_fit=0x7f0d013c;

    public static int fragment_wellness_submit_detail=0x7f0d013d;

    public static int fragment_what_is_cvv=0x7f0d013e;

    public static int fragment_what_is_this=0x7f0d013f;

    public static int fragment_whats_covered=0x7f0d0140;

    public static int fragment_whats_covered_coverage_detail=0x7f0d0141;

    public static int fragment_whats_covered_hnjh=0x7f0d0142;

    public static int fragment_whats_covered_member_detail=0x7f0d0143;

    public static int fragment_whats_not_covered=0x7f0d0144;

    public static int glossary_items_title=0x7f0d0145;

    public static int image_item=0x7f0d0147;

    public static int inner_item_child_additional_coverage=0x7f0d014a;

    public static int item_braven_health_smart_card=0x7f0d014b;

    public static int item_braven_nurse_line_question=0x7f0d014c;

    public static int item_change_pcp_reason=0x7f0d014d;

    public static int item_claims_total_oop=0x7f0d014e;

    public static int item_dental_claim_summary=0x7f0d014f;

    public static int item_dental_coverage=0x7f0d0150;

    public static int item_dental_expense=0x7f0d0151;

    public static int item_dental_member_claim=0x7f0d0152;

    public static int item_dialog_select_member=0x7f0d0153;

    public static int item_expense_details=0x7f0d0154;

    public static int item_hnjh_nurse_line_question=0x7f0d0155;

    public static int item_member_list=0x7f0d0156;

    public static int item_oop_claim_expense=0x7f0d0157;

    public static int item_place_result=0x7f0d0158;

    public static int item_response_message=0x7f0d0159;

    public static int item_shbp_dental_accum=0x7f0d015a;

    public static int layout_accounts_item=0x7f0d015b;

    public static int layout_active_service_item=0x7f0d015c;

    public static int layout_additional_coverage=0x7f0d015d;

    public static int layout_allergies=0x7f0d015e;

    public static int layout_allergies_items=0x7f0d015f;

    public static int layout_alphabet_header=0x7f0d0160;

    public static int layout_aut_ref=0x7f0d0161;

    public static int layout_available_appointment=0x7f0d0167;

    public static int layout_available_appointments=0x7f0d0168;

    public static int layout_banner_content=0x7f0d0169;

    public static int layout_benefits_and_coverages_plan_documents=0x7f0d016a;

    public static int layout_benefits_list=0x7f0d016b;

    public static int layout_benefits_overview_details=0x7f0d016c;

    public static int layout_benefits_overview_members=0x7f0d016d;

    public static int layout_benefits_plans_expand=0x7f0d016e;

    public static int layout_call_doctor_row=0x7f0d0170;

    public static int layout_call_us_contact=0x7f0d0171;

    public static int layout_call_us_hnjh=0x7f0d0172;

    public static int layout_call_us_hours_of_operation=0x7f0d0173;

    public static int layout_call_us_hours_of_operation_call_back=0x7f0d0174;

    public static int layout_care_manager_dsnp=0x7f0d0176;

    public static int layout_case_manager=0x7f0d0177;

    public static int layout_choose_pharmasy=0x7f0d0178;

    public static int layout_claims=0x7f0d0179;

    public static int layout_claims_sop=0x7f0d017a;

    public static int layout_claims_sub_upload_image=0x7f0d017b;

    public static int layout_claims_subm_req_firstrow=0x7f0d017c;

    public static int layout_claims_subm_req_item=0x7f0d017d;

    public static int layout_common_find_cost=0x7f0d017e;

    public static int layout_contact_us_common_item=0x7f0d017f;

    public static int layout_contactus_item=0x7f0d0180;

    public static int layout_doctor_header=0x7f0d0182;

    public static int layout_doctor_profile_raw=0x7f0d0183;

    public static int layout_doctors_appointment=0x7f0d0184;

    public static int layout_dsnp_medical_policies_error=0x7f0d0185;

    public static int layout_dsnp_whats_covered_no_result_found=0x7f0d0186;

    public static int layout_email_us_header=0x7f0d0187;

    public static int layout_faq_item=0x7f0d0189;

    public static int layout_feature_specific_banner=0x7f0d018a;

    public static int layout_feedback_option=0x7f0d018b;

    public static int layout_find_cost_random_user=0x7f0d018c;

    public static int layout_forms_error=0x7f0d018d;

    public static int layout_getstarted_child_raw=0x7f0d018e;

    public static int layout_hcc_call_us=0x7f0d018f;

    public static int layout_hcc_call_us_hours_of_operation=0x7f0d0190;

    public static int layout_health_alert_pending_items=0x7f0d0191;

    public static int layout_health_alerts_list=0x7f0d0192;

    public static int layout_health_guide_chat=0x7f0d0193;

    public static int layout_inbox_items=0x7f0d0194;

    public static int layout_item_document_center=0x7f0d0195;

    public static int layout_item_form=0x7f0d0196;

    public static int layout_item_quarterly_summary=0x7f0d0197;

    public static int layout_language=0x7f0d0198;

    public static int layout_main_notifications=0x7f0d019a;

    public static int layout_medical_information_tags=0x7f0d019c;

    public static int layout_member_coverage_detail_item=0x7f0d019d;

    public static int layout_member_id_cards_member_type=0x7f0d019e;

    public static int layout_member_id_cards_non_member_type=0x7f0d019f;

    public static int layout_members=0x7f0d01a0;

    public static int layout_members_list=0x7f0d01a1;

    public static int layout_menu_item=0x7f0d01a2;

    public static int layout_modal_bottom_sheet=0x7f0d01a3;

    public static int layout_notification_claims=0x7f0d01a4;

    public static int layout_notifications_list=0x7f0d01a5;

    public static int layout_oop_met_details=0x7f0d01a6;

    public static int layout_oop_pb=0x7f0d01a7;

    public static int layout_order_new_card_request_confirmation=0x7f0d01a8;

    public static int layout_order_new_card_request_confirmation_dsnp=0x7f0d01a9;

    public static int layout_order_new_card_request_confirmation_hnjh=0x7f0d01aa;

    public static int layout_order_new_card_request_success=0x7f0d01ab;

    public static int layout_order_new_card_request_success_dsnp=0x7f0d01ac;

    public static int layout_order_new_card_request_success_hnjh=0x7f0d01ad;

    public static int layout_out_of_pocket=0x7f0d01ae;

    public static int layout_plan_documents=0x7f0d01b4;

    public static int layout_plan_summary=0x7f0d01b5;

    public static int layout_pre_existing_conditions=0x7f0d01b6;

    public static int layout_prescription_find_medicines=0x7f0d01b7;

    public static int layout_prescription_find_pharmacy_services=0x7f0d01b8;

    public static int layout_prescription_pharmacy_benefits=0x7f0d01b9;

    public static int layout_reply_items=0x7f0d01bb;

    public static int layout_sanofi_health_guide=0x7f0d01bc;

    public static int layout_schedule_appointment=0x7f0d01bd;

    public static int layout_section_quarterly_summary=0x7f0d01be;

    public static int layout_shedule_appointment_row=0x7f0d01c0;

    public static int layout_state_call_us_hours_of_operation=0x7f0d01c1;

    public static int layout_state_call_us_without_sso=0x7f0d01c2;

    public static int layout_tags=0x7f0d01c3;

    public static int layout_telemedicine_landing_page_raw=0x7f0d01c4;

    public static int layout_telemedicine_location=0x7f0d01c5;

    public static int layout_text_item=0x7f0d01c6;

    public static int layout_tooltip_popup=0x7f0d01c7;

    public static int layout_vision_data_item=0x7f0d01c8;

    public static int layout_wellness=0x7f0d01c9;

    public static int layout_wellness_detail=0x7f0d01ca;

    public static int layout_wellness_detail_type_five=0x7f0d01cb;

    public static int layout_wellness_detail_type_four=0x7f0d01cc;

    public static int layout_wellness_detail_type_three=0x7f0d01cd;

    public static int layout_wellness_detail_type_two=0x7f0d01ce;

    public static int layout_wellness_hnjh_disease_management=0x7f0d01cf;

    public static int layout_wellness_hnjh_moms_maternity=0x7f0d01d0;

    public static int layout_wellness_list=0x7f0d01d1;

    public static int layout_whats_covered_benefit_item_dsnp=0x7f0d01d2;

    public static int layout_whats_covered_member_item=0x7f0d01d3;

    public static int layout_whats_covered_services=0x7f0d01d4;

    public static int list_item_id_card=0x7f0d01d5;

    public static int list_item_id_card_coverage=0x7f0d01d6;

    public static int list_item_id_card_coverage_temp_poc_dsnp=0x7f0d01d7;

    public static int list_item_view_id_card_members_dsnp=0x7f0d01d8;

    public static int mpm_root_navigation=0x7f0d01fa;

    public static int popup_members=0x7f0d027d;

    public static int progress_bar=0x7f0d028e;

    public static int sbc_confirmation_success=0x7f0d028f;

    public static int select_member_popup_item_list=0x7f0d0293;

    public static int spinner_item_claim_page=0x7f0d0294;

    public static int sub_faq_items=0x7f0d0296;

    public static int sub_faq_related_item=0x7f0d0297;

    public static int tooltip_textview=0x7f0d0299;

    private layout() {
    }
  }

  public static final class menu {
    public static int bottom_nav_menu=0x7f0f0001;

    public static int claims_details=0x7f0f0002;

    public static int claims_top_app_bar=0x7f0f0003;

    public static int menu_additional_coverage=0x7f0f0007;

    public static int menu_apply=0x7f0f0008;

    public static int menu_benefit_search=0x7f0f0009;

    public static int menu_benefits_overview=0x7f0f000a;

    public static int menu_filter=0x7f0f000b;

    public static int menu_notification_preference=0x7f0f000c;

    public static int menu_search=0x7f0f000d;

    public static int menu_submit=0x7f0f000e;

    private menu() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f100000;

    public static int ic_launcher_round=0x7f100001;

    private mipmap() {
    }
  }

  public static final class navigation {
    public static int mobile_navigation=0x7f110000;

    public static int mpm_root_nav_graph=0x7f110004;

    private navigation() {
    }
  }

  public static final class raw {
    public static int reimbursement_form=0x7f130004;

    public static int telemedicine_tnc=0x7f130008;

    public static int telemedicine_waiting=0x7f130009;

    private raw() {
    }
  }
}
