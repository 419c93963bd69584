/*
 * An empty interface that extends IBaseMPMViewModel and adds no members.
 */
package com.talderia.base

interface IBaseMPMActivityViewModel : IBaseMPMViewModel
