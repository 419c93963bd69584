/*
 * Builds navigation requests that leave the Braven ID card view screen. Each nested class pairs
 * one action id from R.id with the string arguments its destination needs, packing them into a
 * Bundle under keys equal to the field names. The companion functions are the entry points that
 * create these objects and return them as NavDirections. callUsBraven carries only an action id
 * and no arguments.
 */
package com.talderia.ui.id_card.braven

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The constructor is private, so the class is never instantiated and is used only through its
 * companion.
 */
class BravenViewIDCardFragmentDirections private constructor() {
    /**
     * Navigation request for the proof of coverage action, carrying planType and memberName.
     */
    data class ActionViewIdCardToProofOfCoverageIdCard(
        val planType: String,
        val memberName: String
    ) : NavDirections {
        /**
         * The navigation controller looks up this action id in the navigation graph to choose the
         * destination.
         */
        override val actionId: Int
            get() = R.id.action_view_id_card_to_proof_of_coverage_id_card

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each access, so changing one returned bundle does not
                // affect later reads. The keys must match the names the destination reads.
                val result = Bundle()
                result.putString("planType", this.planType)
                result.putString("memberName", this.memberName)
                return result
            }

        /**
         * Checks identity first, then type, then each field in declaration order. It compares the
         * same fields that hashCode uses, so equal objects always hash equally.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ActionViewIdCardToProofOfCoverageIdCard) {
                return false
            } else if (this.planType != other.planType) {
                return false
            } else {
                if (this.memberName != other.memberName) {
                    return false
                }

                return true
            }
        }

        override fun hashCode(): Int {
            // Gives planType.hashCode() * 31 + memberName.hashCode(); for planType "a" (97) and
            // memberName "b" (98), that is 97 * 31 + 98 = 3105.
            var result = this.planType.hashCode()
            result *= 31
            return result + this.memberName.hashCode()
        }

        override fun toString(): String {
            return "ActionViewIdCardToProofOfCoverageIdCard(planType=" + this.planType + ", memberName=" + this.memberName + ")"
        }
    }

    /**
     * Navigation request for the enlarged ID card view, adding planName to the plan type and
     * member name.
     */
    data class ActionViewIdCardsBravenToEnlargeViewIdCard(
        val planType: String,
        val planName: String,
        val memberName: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_view_id_cards_braven_to_enlarge_view_id_card

        override val arguments: Bundle
            get() {
                // The three keys must match what the enlarge destination reads; the order they are
                // put in does not matter.
                val result = Bundle()
                result.putString("planType", this.planType)
                result.putString("planName", this.planName)
                result.putString("memberName", this.memberName)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ActionViewIdCardsBravenToEnlargeViewIdCard) {
                return false
            } else if (this.planType != other.planType) {
                return false
            } else if (this.planName != other.planName) {
                return false
            } else {
                if (this.memberName != other.memberName) {
                    return false
                }

                return true
            }
        }

        /**
         * Folds each field in with a factor of 31; large values wrap around in Int arithmetic
         * instead of failing.
         */
        override fun hashCode(): Int {
            var result = this.planType.hashCode()
            result = result * 31 + this.planName.hashCode()
            result = result * 31 + this.memberName.hashCode()
            return result
        }

        override fun toString(): String {
            return StringBuilder().append("ActionViewIdCardsBravenToEnlargeViewIdCard(planType=").append(this.planType).append(", planName=").append(this.planName).append(", memberName=").append(this.memberName).append(")").toString()
        }
    }

    /**
     * Navigation request for ordering a new ID card. It carries the most arguments, five,
     * including memberId and coverageId.
     */
    data class ActionViewIdCardsBravenToOrderNewIdCard(
        val planType: String,
        val planName: String,
        val memberName: String,
        val memberId: String,
        val coverageId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_view_id_cards_braven_to_order_new_id_card

        override val arguments: Bundle
            get() {
                // Every field is required and written as a string; the destination reads them by
                // these exact keys.
                val result = Bundle()
                result.putString("planType", this.planType)
                result.putString("planName", this.planName)
                result.putString("memberName", this.memberName)
                result.putString("memberId", this.memberId)
                result.putString("coverageId", this.coverageId)
                return result
            }

        /**
         * Returns false at the first field that differs, so every field must match for two
         * requests to be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ActionViewIdCardsBravenToOrderNewIdCard) {
                return false
            } else if (this.planType != other.planType) {
                return false
            } else if (this.planName != other.planName) {
                return false
            } else if (this.memberName != other.memberName) {
                return false
            } else if (this.memberId != other.memberId) {
                return false
            } else {
                if (this.coverageId != other.coverageId) {
                    return false
                }

                return true
            }
        }

        /**
         * Same fold as the other classes, applied over all five fields in declaration order;
         * reordering the fields changes the hash.
         */
        override fun hashCode(): Int {
            var result = this.planType.hashCode()
            result = result * 31 + this.planName.hashCode()
            result = result * 31 + this.memberName.hashCode()
            result = result * 31 + this.memberId.hashCode()
            result = result * 31 + this.coverageId.hashCode()
            return result
        }

        override fun toString(): String {
            return StringBuilder().append("ActionViewIdCardsBravenToOrderNewIdCard(planType=").append(this.planType).append(", planName=").append(this.planName).append(", memberName=").append(this.memberName).append(", memberId=").append(this.memberId).append(", coverageId=").append(this.coverageId).append(")").toString()
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id with an empty argument bundle.
         */
        fun callUsBraven(): NavDirections {
            return ActionOnlyNavDirections(R.id.callUsBraven)
        }

        fun actionViewIdCardToProofOfCoverageIdCard(
            planType: String,
            memberName: String
        ): NavDirections {
            // The result is returned as NavDirections, so callers depend only on actionId and
            // arguments.
            return ActionViewIdCardToProofOfCoverageIdCard(planType, memberName) as NavDirections
        }

        fun actionViewIdCardsBravenToEnlargeViewIdCard(
            planType: String,
            planName: String,
            memberName: String
        ): NavDirections {
            return ActionViewIdCardsBravenToEnlargeViewIdCard(planType, planName, memberName)
        }

        fun actionViewIdCardsBravenToOrderNewIdCard(
            planType: String,
            planName: String,
            memberName: String,
            memberId: String,
            coverageId: String
        ): NavDirections {
            // Arguments pass straight through in the same order, so swapping any two strings at a
            // call site would still compile.
            return ActionViewIdCardsBravenToOrderNewIdCard(planType, planName, memberName, memberId, coverageId)
        }
    }
}
