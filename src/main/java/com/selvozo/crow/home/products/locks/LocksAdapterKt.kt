package com.selvozo.crow.home.products.locks
