package com.taldavo.sdk.entity.consumer

/**
 * Exam data (a measurement) to be sent to the server.
 */
interface ExamDataRequest : AbsExamData
