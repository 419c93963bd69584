/*
 * Parcelable model of a health alert response: a list of members, each with a name-and-age label,
 * a count and optional advisory lists, plus optional metadata. The Parcelize plugin generates the
 * Parcel writing and reading for every nested class, so the whole tree can be put into a Bundle or
 * Intent.
 */
package com.talderia.model

import android.os.Parcelable
import com.talderia.model.advisory.HealthAdvisory
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthAlertResponse(val member: List<Member>, val meta: Meta?) : Parcelable {
  @Parcelize
  data class Member(var memberId: String, var memberNameAge: String, var count: String, val advisoryList:List<Advisory>? = null,val advisoryHealthList:List<HealthAdvisory>? = null) : Parcelable {
    /**
     * Every field is nullable with a null default, so an Advisory can be built with no arguments.
     */
    @Parcelize
    data class Advisory(
        val additionalInfo: AdditionalInfo? = null,
        val goal: Goal? = null,
        val id: String? = null,
        val priorityScore: String? = null,
        val recommendation: Recommendation? = null,
        val service: Service? = null,
        val state: String? = null):Parcelable{
      /**
       * Unlike Advisory, these fields are non-null and have no defaults.
       */
      @Parcelize
      data class AdditionalInfo(
          val actions: List<Action>,
          val description: String,
          val subtitle: String,
          val templateId: String,
          val title: String):Parcelable{
        @Parcelize
        data class Action(
            val actionButtonTier: String,
            val actionPostTo: String,
            val actionTitle: String,
            val actionUrl: String):Parcelable
      }
      @Parcelize
      data class Goal(
          val category: String,
          val description: String,
          val key: String,
          val name: String):Parcelable
      @Parcelize
      data class Recommendation(
          val name: String):Parcelable
      @Parcelize
      data class Service(
          val key: String,
          val name: String):Parcelable
    }
  }
  @Parcelize
  data class Meta(val queryParams: QueryParams, val total: String) : Parcelable {
    /**
     * Has no properties, so it carries no data through a Parcel.
     */
    @Parcelize
    class QueryParams : Parcelable
  }
}
