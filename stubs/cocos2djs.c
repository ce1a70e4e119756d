/* Stand-in for the cocos2d-x engine's native library libcocos2djs: blank, so that Main's System.loadLibrary works. */
