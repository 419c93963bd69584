/*
 * One selectable change-reason row; its selection and reason text can change.
 */
package com.talderia.ui.benefits_coverage.change_pcp

data class ChangePCPReasonsModel(
  val title: String,
  val code: String,
  var isSelected: Boolean,
  var reason : String
)
