/*
 * Abstract repository root implementing IMPMRepository; declares no members.
 */
package com.talderia.base

abstract class BaseMPMRespository() : IMPMRepository
