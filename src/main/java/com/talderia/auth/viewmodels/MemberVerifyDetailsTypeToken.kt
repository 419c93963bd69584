package com.talderia.auth.viewmodels

import com.google.gson.reflect.TypeToken
import com.talderia.auth.entities.serializable.MPMAuthLoginMemberVerifyDetailsWAMApiResponse

// Subclass so that Gson can read the generic type argument at runtime.
class MemberVerifyDetailsTypeToken : TypeToken<MPMAuthLoginMemberVerifyDetailsWAMApiResponse>()
