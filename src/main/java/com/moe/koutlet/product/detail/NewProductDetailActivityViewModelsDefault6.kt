package com.moe.koutlet.product.detail
