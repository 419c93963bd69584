package com.talderia.coroutines.di
