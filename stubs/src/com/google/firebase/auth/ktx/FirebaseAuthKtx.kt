// Stand-in for the Kotlin extension of Firebase Auth, com.google.firebase.auth.ktx.auth
// (firebase-auth-ktx is not served by any registry). Firebase itself is the real one from firebase-common.
@file:JvmName("FirebaseAuthKt")

package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
