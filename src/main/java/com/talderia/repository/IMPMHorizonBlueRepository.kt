/*
 * Declares a repository type with no members of its own, so it carries only what IMPMRepository
 * declares.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository

interface IMPMHorizonBlueRepository: IMPMRepository {

}
