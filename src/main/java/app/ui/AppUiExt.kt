package app.ui

import app.storage.intDpToPx as intDpToPxImpl

// This name hands on to the one implementation in app.storage.
fun Int.intDpToPx(): Int = intDpToPxImpl()
