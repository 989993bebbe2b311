/* Stand-in for libgame, the Cocos2d-x engine and game compiled for the device: empty, so that System.loadLibrary("game") finds a library. */
