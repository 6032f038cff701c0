@file:JvmName("PushPhraseKt")

package br.com.drarerio.model

import java.util.Random

// The range end is treated as exclusive
fun ClosedRange<Int>.random() = Random().nextInt(endInclusive - start) + start
