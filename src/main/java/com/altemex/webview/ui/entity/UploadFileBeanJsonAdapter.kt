package com.altemex.webview.ui.entity
