/*
 * An empty interface with no members, extended by the activity and fragment view-model interfaces.
 */
package com.talderia.base

interface IBaseMPMViewModel
