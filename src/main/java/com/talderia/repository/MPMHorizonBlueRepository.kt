/*
 * Declares the Horizon Blue repository, which adds no methods and only stores the injected variant
 * configuration.
 */
package com.talderia.repository

import com.talderia.base.BaseMPMRespository
import com.talderia.variant.IMPMVariant

class MPMHorizonBlueRepository(private val mpmConfiguration: IMPMVariant) :
    BaseMPMRespository(), IMPMHorizonBlueRepository{

}
