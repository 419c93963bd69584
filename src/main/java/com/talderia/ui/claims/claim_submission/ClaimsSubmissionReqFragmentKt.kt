package com.talderia.ui.claims.claim_submission

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"
