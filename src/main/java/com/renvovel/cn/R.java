package com.renvovel.cn;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_in = 0x7f01005a;

    public static final int slide_out = 0x7f01005b;

    private anim() {}
  }

  public static final class attr {
    public static final int dd_animationDuration = 0x7f030189;

    public static final int dd_horizontalSpacing = 0x7f03018a;

    public static final int dd_numDots = 0x7f03018b;

    public static final int dd_scaleMultiplier = 0x7f03018c;

    public static final int dd_show_now = 0x7f03018d;

    public static final int startingChild = 0x7f0304d3;

    public static final int transition = 0x7f03060b;

    public static final int transitionDuration = 0x7f03060d;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f050030;

    public static final int bottom_nav_color = 0x7f050032;

    public static final int btn_code_color = 0x7f050039;

    public static final int colorPrimary = 0x7f050044;

    public static final int dialog_bg_trans = 0x7f050293;

    public static final int gray = 0x7f050077;

    public static final int home_bg = 0x7f05007a;

    public static final int keyboard_green = 0x7f05007b;

    public static final int keyboard_red = 0x7f05007c;

    public static final int mask = 0x7f0501bb;

    public static final int picture_color_grey = 0x7f050263;

    public static final int ps_color_66 = 0x7f050275;

    public static final int purple_200 = 0x7f050297;

    public static final int purple_500 = 0x7f050298;

    public static final int purple_700 = 0x7f050299;

    public static final int red_bg = 0x7f05029b;

    public static final int scroll_text_green = 0x7f05029e;

    public static final int scroll_text_red = 0x7f05029f;

    public static final int teal_200 = 0x7f0502aa;

    public static final int teal_700 = 0x7f0502ab;

    public static final int text_agreement = 0x7f0502af;

    public static final int text_gray = 0x7f0502b0;

    public static final int text_gray_2 = 0x7f0502b1;

    public static final int text_guide_exit = 0x7f0502b2;

    public static final int text_guide_voucher = 0x7f0502b3;

    public static final int text_keyboard = 0x7f0502b4;

    public static final int text_reply = 0x7f0502b5;

    public static final int text_talk = 0x7f0502b6;

    public static final int trans_color = 0x7f0502c3;

    public static final int transparent = 0x7f0502b9;

    public static final int white = 0x7f0502c2;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f060059;

    public static final int activity_vertical_margin = 0x7f06005a;

    public static final int base_dpi = 0x7f06007c;

    public static final int fab_margin = 0x7f0600bc;

    public static final int nav_header_height = 0x7f060253;

    public static final int nav_header_vertical_spacing = 0x7f060254;

    public static final int qb_px_1 = 0x7f060269;

    public static final int qb_px_10 = 0x7f06026a;

    public static final int qb_px_100 = 0x7f06026b;

    public static final int qb_px_101 = 0x7f06026c;

    public static final int qb_px_102 = 0x7f06026d;

    public static final int qb_px_103 = 0x7f06026e;

    public static final int qb_px_104 = 0x7f06026f;

    public static final int qb_px_105 = 0x7f060270;

    public static final int qb_px_106 = 0x7f060271;

    public static final int qb_px_107 = 0x7f060272;

    public static final int qb_px_108 = 0x7f060273;

    public static final int qb_px_109 = 0x7f060274;

    public static final int qb_px_11 = 0x7f060275;

    public static final int qb_px_110 = 0x7f060276;

    public static final int qb_px_111 = 0x7f060277;

    public static final int qb_px_112 = 0x7f060278;

    public static final int qb_px_113 = 0x7f060279;

    public static final int qb_px_114 = 0x7f06027a;

    public static final int qb_px_115 = 0x7f06027b;

    public static final int qb_px_116 = 0x7f06027c;

    public static final int qb_px_117 = 0x7f06027d;

    public static final int qb_px_118 = 0x7f06027e;

    public static final int qb_px_119 = 0x7f06027f;

    public static final int qb_px_12 = 0x7f060280;

    public static final int qb_px_120 = 0x7f060281;

    public static final int qb_px_121 = 0x7f060282;

    public static final int qb_px_122 = 0x7f060283;

    public static final int qb_px_123 = 0x7f060284;

    public static final int qb_px_124 = 0x7f060285;

    public static final int qb_px_125 = 0x7f060286;

    public static final int qb_px_126 = 0x7f060287;

    public static final int qb_px_127 = 0x7f060288;

    public static final int qb_px_128 = 0x7f060289;

    public static final int qb_px_129 = 0x7f06028a;

    public static final int qb_px_13 = 0x7f06028b;

    public static final int qb_px_130 = 0x7f06028c;

    public static final int qb_px_131 = 0x7f06028d;

    public static final int qb_px_132 = 0x7f06028e;

    public static final int qb_px_133 = 0x7f06028f;

    public static final int qb_px_134 = 0x7f060290;

    public static final int qb_px_135 = 0x7f060291;

    public static final int qb_px_136 = 0x7f060292;

    public static final int qb_px_137 = 0x7f060293;

    public static final int qb_px_138 = 0x7f060294;

    public static final int qb_px_139 = 0x7f060295;

    public static final int qb_px_14 = 0x7f060296;

    public static final int qb_px_140 = 0x7f060297;

    public static final int qb_px_141 = 0x7f060298;

    public static final int qb_px_142 = 0x7f060299;

    public static final int qb_px_143 = 0x7f06029a;

    public static final int qb_px_144 = 0x7f06029b;

    public static final int qb_px_145 = 0x7f06029c;

    public static final int qb_px_146 = 0x7f06029d;

    public static final int qb_px_147 = 0x7f06029e;

    public static final int qb_px_148 = 0x7f06029f;

    public static final int qb_px_149 = 0x7f0602a0;

    public static final int qb_px_15 = 0x7f0602a1;

    public static final int qb_px_150 = 0x7f0602a2;

    public static final int qb_px_151 = 0x7f0602a3;

    public static final int qb_px_152 = 0x7f0602a4;

    public static final int qb_px_153 = 0x7f0602a5;

    public static final int qb_px_154 = 0x7f0602a6;

    public static final int qb_px_155 = 0x7f0602a7;

    public static final int qb_px_156 = 0x7f0602a8;

    public static final int qb_px_157 = 0x7f0602a9;

    public static final int qb_px_158 = 0x7f0602aa;

    public static final int qb_px_159 = 0x7f0602ab;

    public static final int qb_px_16 = 0x7f0602ac;

    public static final int qb_px_160 = 0x7f0602ad;

    public static final int qb_px_161 = 0x7f0602ae;

    public static final int qb_px_162 = 0x7f0602af;

    public static final int qb_px_163 = 0x7f0602b0;

    public static final int qb_px_164 = 0x7f0602b1;

    public static final int qb_px_165 = 0x7f0602b2;

    public static final int qb_px_166 = 0x7f0602b3;

    public static final int qb_px_167 = 0x7f0602b4;

    public static final int qb_px_168 = 0x7f0602b5;

    public static final int qb_px_169 = 0x7f0602b6;

    public static final int qb_px_17 = 0x7f0602b7;

    public static final int qb_px_170 = 0x7f0602b8;

    public static final int qb_px_171 = 0x7f0602b9;

    public static final int qb_px_172 = 0x7f0602ba;

    public static final int qb_px_173 = 0x7f0602bb;

    public static final int qb_px_174 = 0x7f0602bc;

    public static final int qb_px_175 = 0x7f0602bd;

    public static final int qb_px_176 = 0x7f0602be;

    public static final int qb_px_177 = 0x7f0602bf;

    public static final int qb_px_178 = 0x7f0602c0;

    public static final int qb_px_178_ = 0x7f0602c1;

    public static final int qb_px_179 = 0x7f0602c2;

    public static final int qb_px_18 = 0x7f0602c3;

    public static final int qb_px_180 = 0x7f0602c4;

    public static final int qb_px_181 = 0x7f0602c5;

    public static final int qb_px_182 = 0x7f0602c6;

    public static final int qb_px_183 = 0x7f0602c7;

    public static final int qb_px_184 = 0x7f0602c8;

    public static final int qb_px_185 = 0x7f0602c9;

    public static final int qb_px_186 = 0x7f0602ca;

    public static final int qb_px_187 = 0x7f0602cb;

    public static final int qb_px_188 = 0x7f0602cc;

    public static final int qb_px_189 = 0x7f0602cd;

    public static final int qb_px_19 = 0x7f0602ce;

    public static final int qb_px_190 = 0x7f0602cf;

    public static final int qb_px_191 = 0x7f0602d0;

    public static final int qb_px_192 = 0x7f0602d1;

    public static final int qb_px_193 = 0x7f0602d2;

    public static final int qb_px_194 = 0x7f0602d3;

    public static final int qb_px_195 = 0x7f0602d4;

    public static final int qb_px_196 = 0x7f0602d5;

    public static final int qb_px_197 = 0x7f0602d6;

    public static final int qb_px_198 = 0x7f0602d7;

    public static final int qb_px_199 = 0x7f0602d8;

    public static final int qb_px_2 = 0x7f0602d9;

    public static final int qb_px_20 = 0x7f0602da;

    public static final int qb_px_200 = 0x7f0602db;

    public static final int qb_px_201 = 0x7f0602dc;

    public static final int qb_px_202 = 0x7f0602dd;

    public static final int qb_px_203 = 0x7f0602de;

    public static final int qb_px_204 = 0x7f0602df;

    public static final int qb_px_205 = 0x7f0602e0;

    public static final int qb_px_206 = 0x7f0602e1;

    public static final int qb_px_207 = 0x7f0602e2;

    public static final int qb_px_208 = 0x7f0602e3;

    public static final int qb_px_209 = 0x7f0602e4;

    public static final int qb_px_21 = 0x7f0602e5;

    public static final int qb_px_210 = 0x7f0602e6;

    public static final int qb_px_211 = 0x7f0602e7;

    public static final int qb_px_212 = 0x7f0602e8;

    public static final int qb_px_213 = 0x7f0602e9;

    public static final int qb_px_214 = 0x7f0602ea;

    public static final int qb_px_215 = 0x7f0602eb;

    public static final int qb_px_216 = 0x7f0602ec;

    public static final int qb_px_217 = 0x7f0602ed;

    public static final int qb_px_218 = 0x7f0602ee;

    public static final int qb_px_219 = 0x7f0602ef;

    public static final int qb_px_22 = 0x7f0602f0;

    public static final int qb_px_220 = 0x7f0602f2;

    public static final int qb_px_221 = 0x7f0602f3;

    public static final int qb_px_222 = 0x7f0602f4;

    public static final int qb_px_223 = 0x7f0602f5;

    public static final int qb_px_224 = 0x7f0602f6;

    public static final int qb_px_225 = 0x7f0602f7;

    public static final int qb_px_226 = 0x7f0602f8;

    public static final int qb_px_227 = 0x7f0602f9;

    public static final int qb_px_228 = 0x7f0602fa;

    public static final int qb_px_229 = 0x7f0602fb;

    public static final int qb_px_22_05 = 0x7f0602f1;

    public static final int qb_px_23 = 0x7f0602fc;

    public static final int qb_px_230 = 0x7f0602fd;

    public static final int qb_px_231 = 0x7f0602fe;

    public static final int qb_px_232 = 0x7f0602ff;

    public static final int qb_px_233 = 0x7f060300;

    public static final int qb_px_234 = 0x7f060301;

    public static final int qb_px_235 = 0x7f060302;

    public static final int qb_px_236 = 0x7f060303;

    public static final int qb_px_237 = 0x7f060304;

    public static final int qb_px_238 = 0x7f060305;

    public static final int qb_px_239 = 0x7f060306;

    public static final int qb_px_24 = 0x7f060307;

    public static final int qb_px_240 = 0x7f060308;

    public static final int qb_px_241 = 0x7f060309;

    public static final int qb_px_242 = 0x7f06030a;

    public static final int qb_px_243 = 0x7f06030b;

    public static final int qb_px_244 = 0x7f06030c;

    public static final int qb_px_245 = 0x7f06030d;

    public static final int qb_px_246 = 0x7f06030e;

    public static final int qb_px_247 = 0x7f06030f;

    public static final int qb_px_248 = 0x7f060310;

    public static final int qb_px_249 = 0x7f060311;

    public static final int qb_px_25 = 0x7f060312;

    public static final int qb_px_250 = 0x7f060313;

    public static final int qb_px_250_ = 0x7f060314;

    public static final int qb_px_251 = 0x7f060315;

    public static final int qb_px_252 = 0x7f060316;

    public static final int qb_px_253 = 0x7f060317;

    public static final int qb_px_254 = 0x7f060318;

    public static final int qb_px_255 = 0x7f060319;

    public static final int qb_px_256 = 0x7f06031a;

    public static final int qb_px_257 = 0x7f06031b;

    public static final int qb_px_258 = 0x7f06031c;

    public static final int qb_px_259 = 0x7f06031d;

    public static final int qb_px_25_ = 0x7f06031e;

    public static final int qb_px_26 = 0x7f06031f;

    public static final int qb_px_260 = 0x7f060320;

    public static final int qb_px_261 = 0x7f060321;

    public static final int qb_px_262 = 0x7f060322;

    public static final int qb_px_263 = 0x7f060323;

    public static final int qb_px_264 = 0x7f060324;

    public static final int qb_px_265 = 0x7f060325;

    public static final int qb_px_266 = 0x7f060326;

    public static final int qb_px_267 = 0x7f060327;

    public static final int qb_px_268 = 0x7f060328;

    public static final int qb_px_269 = 0x7f060329;

    public static final int qb_px_27 = 0x7f06032a;

    public static final int qb_px_270 = 0x7f06032b;

    public static final int qb_px_271 = 0x7f06032c;

    public static final int qb_px_272 = 0x7f06032d;

    public static final int qb_px_273 = 0x7f06032e;

    public static final int qb_px_274 = 0x7f06032f;

    public static final int qb_px_275 = 0x7f060330;

    public static final int qb_px_276 = 0x7f060331;

    public static final int qb_px_277 = 0x7f060332;

    public static final int qb_px_278 = 0x7f060333;

    public static final int qb_px_279 = 0x7f060334;

    public static final int qb_px_28 = 0x7f060335;

    public static final int qb_px_280 = 0x7f060336;

    public static final int qb_px_281 = 0x7f060337;

    public static final int qb_px_282 = 0x7f060338;

    public static final int qb_px_283 = 0x7f060339;

    public static final int qb_px_284 = 0x7f06033a;

    public static final int qb_px_285 = 0x7f06033b;

    public static final int qb_px_286 = 0x7f06033c;

    public static final int qb_px_287 = 0x7f06033d;

    public static final int qb_px_288 = 0x7f06033e;

    public static final int qb_px_289 = 0x7f06033f;

    public static final int qb_px_29 = 0x7f060340;

    public static final int qb_px_290 = 0x7f060341;

    public static final int qb_px_291 = 0x7f060342;

    public static final int qb_px_292 = 0x7f060343;

    public static final int qb_px_293 = 0x7f060344;

    public static final int qb_px_294 = 0x7f060345;

    public static final int qb_px_295 = 0x7f060346;

    public static final int qb_px_296 = 0x7f060347;

    public static final int qb_px_297 = 0x7f060348;

    public static final int qb_px_298 = 0x7f060349;

    public static final int qb_px_299 = 0x7f06034a;

    public static final int qb_px_3 = 0x7f06034b;

    public static final int qb_px_30 = 0x7f06034c;

    public static final int qb_px_300 = 0x7f06034d;

    public static final int qb_px_301 = 0x7f06034e;

    public static final int qb_px_302 = 0x7f06034f;

    public static final int qb_px_303 = 0x7f060350;

    public static final int qb_px_304 = 0x7f060351;

    public static final int qb_px_305 = 0x7f060352;

    public static final int qb_px_306 = 0x7f060353;

    public static final int qb_px_307 = 0x7f060354;

    public static final int qb_px_308 = 0x7f060355;

    public static final int qb_px_309 = 0x7f060356;

    public static final int qb_px_31 = 0x7f060357;

    public static final int qb_px_310 = 0x7f060358;

    public static final int qb_px_311 = 0x7f060359;

    public static final int qb_px_312 = 0x7f06035a;

    public static final int qb_px_313 = 0x7f06035b;

    public static final int qb_px_314 = 0x7f06035c;

    public static final int qb_px_315 = 0x7f06035d;

    public static final int qb_px_316 = 0x7f06035e;

    public static final int qb_px_317 = 0x7f06035f;

    public static final int qb_px_318 = 0x7f060360;

    public static final int qb_px_319 = 0x7f060361;

    public static final int qb_px_32 = 0x7f060362;

    public static final int qb_px_320 = 0x7f060363;

    public static final int qb_px_321 = 0x7f060364;

    public static final int qb_px_322 = 0x7f060365;

    public static final int qb_px_323 = 0x7f060366;

    public static final int qb_px_324 = 0x7f060367;

    public static final int qb_px_325 = 0x7f060368;

    public static final int qb_px_326 = 0x7f060369;

    public static final int qb_px_327 = 0x7f06036a;

    public static final int qb_px_328 = 0x7f06036b;

    public static final int qb_px_329 = 0x7f06036c;

    public static final int qb_px_33 = 0x7f06036d;

    public static final int qb_px_330 = 0x7f06036e;

    public static final int qb_px_331 = 0x7f06036f;

    public static final int qb_px_332 = 0x7f060370;

    public static final int qb_px_333 = 0x7f060371;

    public static final int qb_px_334 = 0x7f060372;

    public static final int qb_px_335 = 0x7f060373;

    public static final int qb_px_336 = 0x7f060374;

    public static final int qb_px_337 = 0x7f060375;

    public static final int qb_px_338 = 0x7f060376;

    public static final int qb_px_339 = 0x7f060377;

    public static final int qb_px_34 = 0x7f060378;

    public static final int qb_px_340 = 0x7f060379;

    public static final int qb_px_341 = 0x7f06037a;

    public static final int qb_px_342 = 0x7f06037b;

    public static final int qb_px_343 = 0x7f06037c;

    public static final int qb_px_344 = 0x7f06037d;

    public static final int qb_px_345 = 0x7f06037e;

    public static final int qb_px_346 = 0x7f06037f;

    public static final int qb_px_347 = 0x7f060380;

    public static final int qb_px_348 = 0x7f060381;

    public static final int qb_px_349 = 0x7f060382;

    public static final int qb_px_35 = 0x7f060383;

    public static final int qb_px_350 = 0x7f060384;

    public static final int qb_px_351 = 0x7f060385;

    public static final int qb_px_352 = 0x7f060386;

    public static final int qb_px_353 = 0x7f060387;

    public static final int qb_px_354 = 0x7f060388;

    public static final int qb_px_355 = 0x7f060389;

    public static final int qb_px_356 = 0x7f06038a;

    public static final int qb_px_357 = 0x7f06038b;

    public static final int qb_px_358 = 0x7f06038c;

    public static final int qb_px_359 = 0x7f06038d;

    public static final int qb_px_36 = 0x7f06038e;

    public static final int qb_px_360 = 0x7f06038f;

    public static final int qb_px_361 = 0x7f060390;

    public static final int qb_px_362 = 0x7f060391;

    public static final int qb_px_363 = 0x7f060392;

    public static final int qb_px_364 = 0x7f060393;

    public static final int qb_px_365 = 0x7f060394;

    public static final int qb_px_366 = 0x7f060395;

    public static final int qb_px_367 = 0x7f060396;

    public static final int qb_px_368 = 0x7f060397;

    public static final int qb_px_369 = 0x7f060398;

    public static final int qb_px_37 = 0x7f060399;

    public static final int qb_px_370 = 0x7f06039a;

    public static final int qb_px_371 = 0x7f06039b;

    public static final int qb_px_372 = 0x7f06039c;

    public static final int qb_px_373 = 0x7f06039d;

    public static final int qb_px_374 = 0x7f06039e;

    public static final int qb_px_375 = 0x7f06039f;

    public static final int qb_px_376 = 0x7f0603a0;

    public static final int qb_px_377 = 0x7f0603a1;

    public static final int qb_px_378 = 0x7f0603a2;

    public static final int qb_px_379 = 0x7f0603a3;

    public static final int qb_px_38 = 0x7f0603a4;

    public static final int qb_px_380 = 0x7f0603a5;

    public static final int qb_px_381 = 0x7f0603a6;

    public static final int qb_px_382 = 0x7f0603a7;

    public static final int qb_px_383 = 0x7f0603a8;

    public static final int qb_px_384 = 0x7f0603a9;

    public static final int qb_px_385 = 0x7f0603aa;

    public static final int qb_px_386 = 0x7f0603ab;

    public static final int qb_px_387 = 0x7f0603ac;

    public static final int qb_px_388 = 0x7f0603ad;

    public static final int qb_px_389 = 0x7f0603ae;

    public static final int qb_px_39 = 0x7f0603af;

    public static final int qb_px_390 = 0x7f0603b0;

    public static final int qb_px_391 = 0x7f0603b1;

    public static final int qb_px_392 = 0x7f0603b2;

    public static final int qb_px_393 = 0x7f0603b3;

    public static final int qb_px_394 = 0x7f0603b4;

    public static final int qb_px_395 = 0x7f0603b5;

    public static final int qb_px_396 = 0x7f0603b6;

    public static final int qb_px_397 = 0x7f0603b7;

    public static final int qb_px_398 = 0x7f0603b8;

    public static final int qb_px_399 = 0x7f0603b9;

    public static final int qb_px_4 = 0x7f0603ba;

    public static final int qb_px_40 = 0x7f0603bb;

    public static final int qb_px_400 = 0x7f0603bc;

    public static final int qb_px_401 = 0x7f0603bd;

    public static final int qb_px_402 = 0x7f0603be;

    public static final int qb_px_403 = 0x7f0603bf;

    public static final int qb_px_404 = 0x7f0603c0;

    public static final int qb_px_405 = 0x7f0603c1;

    public static final int qb_px_406 = 0x7f0603c2;

    public static final int qb_px_407 = 0x7f0603c3;

    public static final int qb_px_408 = 0x7f0603c4;

    public static final int qb_px_409 = 0x7f0603c5;

    public static final int qb_px_41 = 0x7f0603c6;

    public static final int qb_px_410 = 0x7f0603c7;

    public static final int qb_px_411 = 0x7f0603c8;

    public static final int qb_px_412 = 0x7f0603c9;

    public static final int qb_px_413 = 0x7f0603ca;

    public static final int qb_px_414 = 0x7f0603cb;

    public static final int qb_px_415 = 0x7f0603cc;

    public static final int qb_px_416 = 0x7f0603cd;

    public static final int qb_px_417 = 0x7f0603ce;

    public static final int qb_px_418 = 0x7f0603cf;

    public static final int qb_px_419 = 0x7f0603d0;

    public static final int qb_px_42 = 0x7f0603d1;

    public static final int qb_px_420 = 0x7f0603d2;

    public static final int qb_px_421 = 0x7f0603d3;

    public static final int qb_px_422 = 0x7f0603d4;

    public static final int qb_px_423 = 0x7f0603d5;

    public static final int qb_px_424 = 0x7f0603d6;

    public static final int qb_px_425 = 0x7f0603d7;

    public static final int qb_px_426 = 0x7f0603d8;

    public static final int qb_px_427 = 0x7f0603d9;

    public static final int qb_px_428 = 0x7f0603da;

    public static final int qb_px_429 = 0x7f0603db;

    public static final int qb_px_43 = 0x7f0603dc;

    public static final int qb_px_430 = 0x7f0603dd;

    public static final int qb_px_431 = 0x7f0603de;

    public static final int qb_px_432 = 0x7f0603df;

    public static final int qb_px_433 = 0x7f0603e0;

    public static final int qb_px_434 = 0x7f0603e1;

    public static final int qb_px_435 = 0x7f0603e2;

    public static final int qb_px_436 = 0x7f0603e3;

    public static final int qb_px_437 = 0x7f0603e4;

    public static final int qb_px_438 = 0x7f0603e5;

    public static final int qb_px_439 = 0x7f0603e6;

    public static final int qb_px_44 = 0x7f0603e7;

    public static final int qb_px_440 = 0x7f0603e8;

    public static final int qb_px_441 = 0x7f0603e9;

    public static final int qb_px_442 = 0x7f0603ea;

    public static final int qb_px_443 = 0x7f0603eb;

    public static final int qb_px_444 = 0x7f0603ec;

    public static final int qb_px_445 = 0x7f0603ed;

    public static final int qb_px_446 = 0x7f0603ee;

    public static final int qb_px_447 = 0x7f0603ef;

    public static final int qb_px_448 = 0x7f0603f0;

    public static final int qb_px_449 = 0x7f0603f1;

    public static final int qb_px_45 = 0x7f0603f2;

    public static final int qb_px_450 = 0x7f0603f3;

    public static final int qb_px_451 = 0x7f0603f4;

    public static final int qb_px_452 = 0x7f0603f5;

    public static final int qb_px_453 = 0x7f0603f6;

    public static final int qb_px_454 = 0x7f0603f7;

    public static final int qb_px_455 = 0x7f0603f8;

    public static final int qb_px_456 = 0x7f0603f9;

    public static final int qb_px_457 = 0x7f0603fa;

    public static final int qb_px_458 = 0x7f0603fb;

    public static final int qb_px_459 = 0x7f0603fc;

    public static final int qb_px_46 = 0x7f0603fd;

    public static final int qb_px_460 = 0x7f0603fe;

    public static final int qb_px_461 = 0x7f0603ff;

    public static final int qb_px_462 = 0x7f060400;

    public static final int qb_px_463 = 0x7f060401;

    public static final int qb_px_464 = 0x7f060402;

    public static final int qb_px_465 = 0x7f060403;

    public static final int qb_px_466 = 0x7f060404;

    public static final int qb_px_467 = 0x7f060405;

    public static final int qb_px_468 = 0x7f060406;

    public static final int qb_px_469 = 0x7f060407;

    public static final int qb_px_47 = 0x7f060408;

    public static final int qb_px_470 = 0x7f060409;

    public static final int qb_px_471 = 0x7f06040a;

    public static final int qb_px_472 = 0x7f06040b;

    public static final int qb_px_473 = 0x7f06040c;

    public static final int qb_px_474 = 0x7f06040d;

    public static final int qb_px_475 = 0x7f06040e;

    public static final int qb_px_476 = 0x7f06040f;

    public static final int qb_px_477 = 0x7f060410;

    public static final int qb_px_478 = 0x7f060411;

    public static final int qb_px_479 = 0x7f060412;

    public static final int qb_px_48 = 0x7f060413;

    public static final int qb_px_480 = 0x7f060414;

    public static final int qb_px_481 = 0x7f060415;

    public static final int qb_px_482 = 0x7f060416;

    public static final int qb_px_483 = 0x7f060417;

    public static final int qb_px_484 = 0x7f060418;

    public static final int qb_px_485 = 0x7f060419;

    public static final int qb_px_486 = 0x7f06041a;

    public static final int qb_px_487 = 0x7f06041b;

    public static final int qb_px_488 = 0x7f06041c;

    public static final int qb_px_489 = 0x7f06041d;

    public static final int qb_px_49 = 0x7f06041e;

    public static final int qb_px_490 = 0x7f06041f;

    public static final int qb_px_491 = 0x7f060420;

    public static final int qb_px_492 = 0x7f060421;

    public static final int qb_px_493 = 0x7f060422;

    public static final int qb_px_494 = 0x7f060423;

    public static final int qb_px_495 = 0x7f060424;

    public static final int qb_px_496 = 0x7f060425;

    public static final int qb_px_497 = 0x7f060426;

    public static final int qb_px_498 = 0x7f060427;

    public static final int qb_px_499 = 0x7f060428;

    public static final int qb_px_5 = 0x7f060429;

    public static final int qb_px_50 = 0x7f06042a;

    public static final int qb_px_500 = 0x7f06042b;

    public static final int qb_px_501 = 0x7f06042c;

    public static final int qb_px_502 = 0x7f06042d;

    public static final int qb_px_503 = 0x7f06042e;

    public static final int qb_px_504 = 0x7f06042f;

    public static final int qb_px_505 = 0x7f060430;

    public static final int qb_px_506 = 0x7f060431;

    public static final int qb_px_507 = 0x7f060432;

    public static final int qb_px_508 = 0x7f060433;

    public static final int qb_px_509 = 0x7f060434;

    public static final int qb_px_51 = 0x7f060435;

    public static final int qb_px_510 = 0x7f060436;

    public static final int qb_px_511 = 0x7f060437;

    public static final int qb_px_512 = 0x7f060438;

    public static final int qb_px_513 = 0x7f060439;

    public static final int qb_px_514 = 0x7f06043a;

    public static final int qb_px_515 = 0x7f06043b;

    public static final int qb_px_516 = 0x7f06043c;

    public static final int qb_px_517 = 0x7f06043d;

    public static final int qb_px_518 = 0x7f06043e;

    public static final int qb_px_519 = 0x7f06043f;

    public static final int qb_px_52 = 0x7f060440;

    public static final int qb_px_520 = 0x7f060441;

    public static final int qb_px_521 = 0x7f060442;

    public static final int qb_px_522 = 0x7f060443;

    public static final int qb_px_523 = 0x7f060444;

    public static final int qb_px_524 = 0x7f060445;

    public static final int qb_px_525 = 0x7f060446;

    public static final int qb_px_526 = 0x7f060447;

    public static final int qb_px_527 = 0x7f060448;

    public static final int qb_px_528 = 0x7f060449;

    public static final int qb_px_529 = 0x7f06044a;

    public static final int qb_px_53 = 0x7f06044b;

    public static final int qb_px_530 = 0x7f06044c;

    public static final int qb_px_531 = 0x7f06044d;

    public static final int qb_px_532 = 0x7f06044e;

    public static final int qb_px_533 = 0x7f06044f;

    public static final int qb_px_534 = 0x7f060450;

    public static final int qb_px_535 = 0x7f060451;

    public static final int qb_px_536 = 0x7f060452;

    public static final int qb_px_537 = 0x7f060453;

    public static final int qb_px_538 = 0x7f060454;

    public static final int qb_px_539 = 0x7f060455;

    public static final int qb_px_54 = 0x7f060456;

    public static final int qb_px_540 = 0x7f060457;

    public static final int qb_px_541 = 0x7f060458;

    public static final int qb_px_542 = 0x7f060459;

    public static final int qb_px_543 = 0x7f06045a;

    public static final int qb_px_544 = 0x7f06045b;

    public static final int qb_px_545 = 0x7f06045c;

    public static final int qb_px_546 = 0x7f06045d;

    public static final int qb_px_547 = 0x7f06045e;

    public static final int qb_px_548 = 0x7f06045f;

    public static final int qb_px_549 = 0x7f060460;

    public static final int qb_px_55 = 0x7f060461;

    public static final int qb_px_550 = 0x7f060462;

    public static final int qb_px_551 = 0x7f060463;

    public static final int qb_px_552 = 0x7f060464;

    public static final int qb_px_553 = 0x7f060465;

    public static final int qb_px_554 = 0x7f060466;

    public static final int qb_px_555 = 0x7f060467;

    public static final int qb_px_556 = 0x7f060468;

    public static final int qb_px_557 = 0x7f060469;

    public static final int qb_px_558 = 0x7f06046a;

    public static final int qb_px_559 = 0x7f06046b;

    public static final int qb_px_56 = 0x7f06046c;

    public static final int qb_px_560 = 0x7f06046d;

    public static final int qb_px_561 = 0x7f06046e;

    public static final int qb_px_562 = 0x7f06046f;

    public static final int qb_px_563 = 0x7f060470;

    public static final int qb_px_564 = 0x7f060471;

    public static final int qb_px_565 = 0x7f060472;

    public static final int qb_px_566 = 0x7f060473;

    public static final int qb_px_567 = 0x7f060474;

    public static final int qb_px_568 = 0x7f060475;

    public static final int qb_px_569 = 0x7f060476;

    public static final int qb_px_57 = 0x7f060477;

    public static final int qb_px_570 = 0x7f060478;

    public static final int qb_px_571 = 0x7f060479;

    public static final int qb_px_572 = 0x7f06047a;

    public static final int qb_px_573 = 0x7f06047b;

    public static final int qb_px_574 = 0x7f06047c;

    public static final int qb_px_575 = 0x7f06047d;

    public static final int qb_px_576 = 0x7f06047e;

    public static final int qb_px_577 = 0x7f06047f;

    public static final int qb_px_578 = 0x7f060480;

    public static final int qb_px_579 = 0x7f060481;

    public static final int qb_px_58 = 0x7f060482;

    public static final int qb_px_580 = 0x7f060483;

    public static final int qb_px_581 = 0x7f060484;

    public static final int qb_px_582 = 0x7f060485;

    public static final int qb_px_583 = 0x7f060486;

    public static final int qb_px_584 = 0x7f060487;

    public static final int qb_px_585 = 0x7f060488;

    public static final int qb_px_586 = 0x7f060489;

    public static final int qb_px_587 = 0x7f06048a;

    public static final int qb_px_588 = 0x7f06048b;

    public static final int qb_px_589 = 0x7f06048c;

    public static final int qb_px_59 = 0x7f06048d;

    public static final int qb_px_590 = 0x7f06048e;

    public static final int qb_px_591 = 0x7f06048f;

    public static final int qb_px_592 = 0x7f060490;

    public static final int qb_px_593 = 0x7f060491;

    public static final int qb_px_594 = 0x7f060492;

    public static final int qb_px_595 = 0x7f060493;

    public static final int qb_px_596 = 0x7f060494;

    public static final int qb_px_597 = 0x7f060495;

    public static final int qb_px_598 = 0x7f060496;

    public static final int qb_px_599 = 0x7f060497;

    public static final int qb_px_6 = 0x7f060498;

    public static final int qb_px_60 = 0x7f060499;

    public static final int qb_px_600 = 0x7f06049a;

    public static final int qb_px_601 = 0x7f06049b;

    public static final int qb_px_602 = 0x7f06049c;

    public static final int qb_px_603 = 0x7f06049d;

    public static final int qb_px_604 = 0x7f06049e;

    public static final int qb_px_605 = 0x7f06049f;

    public static final int qb_px_606 = 0x7f0604a0;

    public static final int qb_px_607 = 0x7f0604a1;

    public static final int qb_px_608 = 0x7f0604a2;

    public static final int qb_px_609 = 0x7f0604a3;

    public static final int qb_px_61 = 0x7f0604a4;

    public static final int qb_px_610 = 0x7f0604a5;

    public static final int qb_px_611 = 0x7f0604a6;

    public static final int qb_px_612 = 0x7f0604a7;

    public static final int qb_px_613 = 0x7f0604a8;

    public static final int qb_px_614 = 0x7f0604a9;

    public static final int qb_px_615 = 0x7f0604aa;

    public static final int qb_px_616 = 0x7f0604ab;

    public static final int qb_px_617 = 0x7f0604ac;

    public static final int qb_px_618 = 0x7f0604ad;

    public static final int qb_px_619 = 0x7f0604ae;

    public static final int qb_px_62 = 0x7f0604af;

    public static final int qb_px_620 = 0x7f0604b0;

    public static final int qb_px_621 = 0x7f0604b1;

    public static final int qb_px_622 = 0x7f0604b2;

    public static final int qb_px_623 = 0x7f0604b3;

    public static final int qb_px_624 = 0x7f0604b4;

    public static final int qb_px_625 = 0x7f0604b5;

    public static final int qb_px_626 = 0x7f0604b6;

    public static final int qb_px_627 = 0x7f0604b7;

    public static final int qb_px_628 = 0x7f0604b8;

    public static final int qb_px_629 = 0x7f0604b9;

    public static final int qb_px_63 = 0x7f0604ba;

    public static final int qb_px_630 = 0x7f0604bb;

    public static final int qb_px_631 = 0x7f0604bc;

    public static final int qb_px_632 = 0x7f0604bd;

    public static final int qb_px_633 = 0x7f0604be;

    public static final int qb_px_634 = 0x7f0604bf;

    public static final int qb_px_635 = 0x7f0604c0;

    public static final int qb_px_636 = 0x7f0604c1;

    public static final int qb_px_637 = 0x7f0604c2;

    public static final int qb_px_638 = 0x7f0604c3;

    public static final int qb_px_639 = 0x7f0604c4;

    public static final int qb_px_64 = 0x7f0604c5;

    public static final int qb_px_640 = 0x7f0604c6;

    public static final int qb_px_641 = 0x7f0604c7;

    public static final int qb_px_642 = 0x7f0604c8;

    public static final int qb_px_643 = 0x7f0604c9;

    public static final int qb_px_644 = 0x7f0604ca;

    public static final int qb_px_645 = 0x7f0604cb;

    public static final int qb_px_646 = 0x7f0604cc;

    public static final int qb_px_647 = 0x7f0604cd;

    public static final int qb_px_648 = 0x7f0604ce;

    public static final int qb_px_649 = 0x7f0604cf;

    public static final int qb_px_65 = 0x7f0604d0;

    public static final int qb_px_650 = 0x7f0604d1;

    public static final int qb_px_651 = 0x7f0604d2;

    public static final int qb_px_652 = 0x7f0604d3;

    public static final int qb_px_653 = 0x7f0604d4;

    public static final int qb_px_654 = 0x7f0604d5;

    public static final int qb_px_655 = 0x7f0604d6;

    public static final int qb_px_656 = 0x7f0604d7;

    public static final int qb_px_657 = 0x7f0604d8;

    public static final int qb_px_658 = 0x7f0604d9;

    public static final int qb_px_659 = 0x7f0604da;

    public static final int qb_px_66 = 0x7f0604db;

    public static final int qb_px_660 = 0x7f0604dc;

    public static final int qb_px_661 = 0x7f0604dd;

    public static final int qb_px_662 = 0x7f0604de;

    public static final int qb_px_663 = 0x7f0604df;

    public static final int qb_px_664 = 0x7f0604e0;

    public static final int qb_px_665 = 0x7f0604e1;

    public static final int qb_px_666 = 0x7f0604e2;

    public static final int qb_px_667 = 0x7f0604e3;

    public static final int qb_px_668 = 0x7f0604e4;

    public static final int qb_px_669 = 0x7f0604e5;

    public static final int qb_px_67 = 0x7f0604e6;

    public static final int qb_px_670 = 0x7f0604e7;

    public static final int qb_px_671 = 0x7f0604e8;

    public static final int qb_px_672 = 0x7f0604e9;

    public static final int qb_px_673 = 0x7f0604ea;

    public static final int qb_px_674 = 0x7f0604eb;

    public static final int qb_px_675 = 0x7f0604ec;

    public static final int qb_px_676 = 0x7f0604ed;

    public static final int qb_px_677 = 0x7f0604ee;

    public static final int qb_px_678 = 0x7f0604ef;

    public static final int qb_px_679 = 0x7f0604f0;

    public static final int qb_px_68 = 0x7f0604f1;

    public static final int qb_px_680 = 0x7f0604f2;

    public static final int qb_px_681 = 0x7f0604f3;

    public static final int qb_px_682 = 0x7f0604f4;

    public static final int qb_px_683 = 0x7f0604f5;

    public static final int qb_px_684 = 0x7f0604f6;

    public static final int qb_px_685 = 0x7f0604f7;

    public static final int qb_px_686 = 0x7f0604f8;

    public static final int qb_px_687 = 0x7f0604f9;

    public static final int qb_px_688 = 0x7f0604fa;

    public static final int qb_px_689 = 0x7f0604fb;

    public static final int qb_px_69 = 0x7f0604fc;

    public static final int qb_px_690 = 0x7f0604fd;

    public static final int qb_px_691 = 0x7f0604fe;

    public static final int qb_px_692 = 0x7f0604ff;

    public static final int qb_px_693 = 0x7f060500;

    public static final int qb_px_694 = 0x7f060501;

    public static final int qb_px_695 = 0x7f060502;

    public static final int qb_px_696 = 0x7f060503;

    public static final int qb_px_697 = 0x7f060504;

    public static final int qb_px_698 = 0x7f060505;

    public static final int qb_px_699 = 0x7f060506;

    public static final int qb_px_7 = 0x7f060507;

    public static final int qb_px_70 = 0x7f060508;

    public static final int qb_px_700 = 0x7f060509;

    public static final int qb_px_701 = 0x7f06050a;

    public static final int qb_px_702 = 0x7f06050b;

    public static final int qb_px_703 = 0x7f06050c;

    public static final int qb_px_704 = 0x7f06050d;

    public static final int qb_px_705 = 0x7f06050e;

    public static final int qb_px_706 = 0x7f06050f;

    public static final int qb_px_707 = 0x7f060510;

    public static final int qb_px_708 = 0x7f060511;

    public static final int qb_px_709 = 0x7f060512;

    public static final int qb_px_71 = 0x7f060513;

    public static final int qb_px_710 = 0x7f060514;

    public static final int qb_px_711 = 0x7f060515;

    public static final int qb_px_712 = 0x7f060516;

    public static final int qb_px_713 = 0x7f060517;

    public static final int qb_px_714 = 0x7f060518;

    public static final int qb_px_715 = 0x7f060519;

    public static final int qb_px_716 = 0x7f06051a;

    public static final int qb_px_717 = 0x7f06051b;

    public static final int qb_px_718 = 0x7f06051c;

    public static final int qb_px_719 = 0x7f06051d;

    public static final int qb_px_72 = 0x7f06051e;

    public static final int qb_px_720 = 0x7f06051f;

    public static final int qb_px_73 = 0x7f060520;

    public static final int qb_px_74 = 0x7f060521;

    public static final int qb_px_75 = 0x7f060522;

    public static final int qb_px_76 = 0x7f060523;

    public static final int qb_px_77 = 0x7f060524;

    public static final int qb_px_78 = 0x7f060525;

    public static final int qb_px_79 = 0x7f060526;

    public static final int qb_px_8 = 0x7f060527;

    public static final int qb_px_80 = 0x7f060528;

    public static final int qb_px_81 = 0x7f060529;

    public static final int qb_px_82 = 0x7f06052a;

    public static final int qb_px_83 = 0x7f06052b;

    public static final int qb_px_84 = 0x7f06052c;

    public static final int qb_px_85 = 0x7f06052d;

    public static final int qb_px_86 = 0x7f06052e;

    public static final int qb_px_87 = 0x7f06052f;

    public static final int qb_px_88 = 0x7f060530;

    public static final int qb_px_89 = 0x7f060531;

    public static final int qb_px_9 = 0x7f060532;

    public static final int qb_px_90 = 0x7f060533;

    public static final int qb_px_91 = 0x7f060534;

    public static final int qb_px_92 = 0x7f060535;

    public static final int qb_px_93 = 0x7f060536;

    public static final int qb_px_94 = 0x7f060537;

    public static final int qb_px_95 = 0x7f060538;

    public static final int qb_px_96 = 0x7f060539;

    public static final int qb_px_97 = 0x7f06053a;

    public static final int qb_px_98 = 0x7f06053b;

    public static final int qb_px_99 = 0x7f06053c;

    public static final int sp_10 = 0x7f06053e;

    public static final int sp_11 = 0x7f06053f;

    public static final int sp_12 = 0x7f060540;

    public static final int sp_13 = 0x7f060541;

    public static final int sp_14 = 0x7f060542;

    public static final int sp_15 = 0x7f060543;

    public static final int sp_16 = 0x7f060544;

    public static final int sp_17 = 0x7f060545;

    public static final int sp_18 = 0x7f060546;

    public static final int sp_19 = 0x7f060547;

    public static final int sp_20 = 0x7f060548;

    public static final int sp_21 = 0x7f060549;

    public static final int sp_22 = 0x7f06054a;

    public static final int sp_23 = 0x7f06054b;

    public static final int sp_24 = 0x7f06054c;

    public static final int sp_25 = 0x7f06054d;

    public static final int sp_28 = 0x7f06054e;

    public static final int sp_30 = 0x7f06054f;

    public static final int sp_32 = 0x7f060550;

    public static final int sp_34 = 0x7f060551;

    public static final int sp_36 = 0x7f060552;

    public static final int sp_38 = 0x7f060553;

    public static final int sp_40 = 0x7f060554;

    public static final int sp_42 = 0x7f060555;

    public static final int sp_48 = 0x7f060556;

    public static final int sp_6 = 0x7f060557;

    public static final int sp_7 = 0x7f060558;

    public static final int sp_8 = 0x7f060559;

    public static final int sp_9 = 0x7f06055a;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_add_ffffc3bc_r16 = 0x7f07006d;

    public static final int bg_agreement = 0x7f07006e;

    public static final int bg_black_r28 = 0x7f07006f;

    public static final int bg_category_red_ffff9c90_r17 = 0x7f070070;

    public static final int bg_category_white_r17 = 0x7f070071;

    public static final int bg_color_313131_radius_32 = 0x7f070072;

    public static final int bg_color_ff000000_radius_9 = 0x7f070073;

    public static final int bg_color_ff2c2e3b_radius_8 = 0x7f070074;

    public static final int bg_color_ff7ae5ff_radius_8 = 0x7f070075;

    public static final int bg_color_ff_d2_radius_8 = 0x7f070076;

    public static final int bg_color_ffececec_r8 = 0x7f070077;

    public static final int bg_color_ffedbe73_radius_8 = 0x7f070078;

    public static final int bg_color_fff3f5f7_radius_17 = 0x7f070079;

    public static final int bg_color_fffecf84_radius_20 = 0x7f07007a;

    public static final int bg_color_ffff9c90_radius_8 = 0x7f07007b;

    public static final int bg_color_ffffe365_radius_17 = 0x7f07007c;

    public static final int bg_color_ffffff_6 = 0x7f07007d;

    public static final int bg_color_ffffff_radius_14_14_0_0 = 0x7f07007e;

    public static final int bg_dialog = 0x7f07007f;

    public static final int bg_enable_keyboard_dialog = 0x7f070080;

    public static final int bg_enable_keyboard_top = 0x7f070081;

    public static final int bg_f5f5f5_r28 = 0x7f070082;

    public static final int bg_keyboard_red = 0x7f070083;

    public static final int bg_login = 0x7f070084;

    public static final int bg_login_input_disable = 0x7f070085;

    public static final int bg_login_input_enable = 0x7f070086;

    public static final int bg_login_top = 0x7f070087;

    public static final int bg_pay_check_true = 0x7f070088;

    public static final int bg_people_n = 0x7f070089;

    public static final int bg_people_s = 0x7f07008a;

    public static final int bg_pink = 0x7f07008b;

    public static final int bg_pink_circle = 0x7f07008c;

    public static final int bg_red_ffa4478b_r10 = 0x7f07008d;

    public static final int bg_red_fff8ccc7_r6 = 0x7f07008e;

    public static final int bg_red_ffffe2df_r13 = 0x7f07008f;

    public static final int bg_red_fffff4f4_r7 = 0x7f070090;

    public static final int bg_white_r10 = 0x7f070091;

    public static final int bg_white_r18 = 0x7f070092;

    public static final int bg_white_r23 = 0x7f070093;

    public static final int bg_white_r6 = 0x7f070094;

    public static final int bg_white_r7 = 0x7f070095;

    public static final int bg_white_r8 = 0x7f070096;

    public static final int btn_agree = 0x7f070097;

    public static final int btn_disable = 0x7f07009c;

    public static final int btn_guide_green = 0x7f07009d;

    public static final int btn_guide_red = 0x7f07009e;

    public static final int btn_jump = 0x7f07009f;

    public static final int btn_login_phone = 0x7f0700a0;

    public static final int btn_login_qq = 0x7f0700a1;

    public static final int btn_login_wx = 0x7f0700a2;

    public static final int btn_open_vip = 0x7f0700a3;

    public static final int btn_refuse = 0x7f0700a8;

    public static final int btn_use_keyboard = 0x7f0700a9;

    public static final int btn_use_keyboard_round = 0x7f0700aa;

    public static final int btn_vip_special = 0x7f0700ab;

    public static final int ic_launcher_background = 0x7f0700bb;

    public static final int ic_launcher_foreground = 0x7f0700bc;

    public static final int ic_menu_camera = 0x7f0700c0;

    public static final int ic_menu_gallery = 0x7f0700c1;

    public static final int ic_menu_slideshow = 0x7f0700c2;

    public static final int loading = 0x7f0700cb;

    public static final int loading_keyboard = 0x7f0700cc;

    public static final int login_et_bg = 0x7f0700cd;

    public static final int picture_icon_placeholder = 0x7f0700f7;

    public static final int picture_image_placeholder = 0x7f0700f8;

    public static final int progressbar = 0x7f0700f9;

    public static final int select_agreement_check_bg = 0x7f070138;

    public static final int select_ic_board_setting = 0x7f070139;

    public static final int select_ic_home = 0x7f07013a;

    public static final int select_ic_mine = 0x7f07013b;

    public static final int select_login_check_bg = 0x7f07013c;

    public static final int select_login_checkbox_bg = 0x7f07013d;

    public static final int select_pay_check_true_bg = 0x7f07013e;

    public static final int shape_white_cor_10 = 0x7f070141;

    public static final int side_nav_bar = 0x7f070142;

    public static final int try_keyboard_cursor = 0x7f070147;

    private drawable() {}
  }

  public static final class id {
    public static final int FADE = 0x7f080007;

    public static final int FLIP_X = 0x7f080008;

    public static final int FLIP_Y = 0x7f080009;

    public static final int FLIP_Z1 = 0x7f08000a;

    public static final int FLIP_Z2 = 0x7f08000b;

    public static final int TRANSLATE_X = 0x7f08002c;

    public static final int TRANSLATE_Y = 0x7f08002d;

    public static final int action_board_setting = 0x7f08005f;

    public static final int action_home = 0x7f080063;

    public static final int action_mine = 0x7f080067;

    public static final int action_nav_my_keyboard_to_nav_home = 0x7f08006b;

    public static final int action_settings = 0x7f08006c;

    public static final int agreement_check = 0x7f080071;

    public static final int app_bar_main = 0x7f08007c;

    public static final int avatarIv = 0x7f0800a2;

    public static final int blurview = 0x7f0800aa;

    public static final int blurview1 = 0x7f0800ab;

    public static final int blurview2 = 0x7f0800ac;

    public static final int blurview3 = 0x7f0800ad;

    public static final int bottom_nar_bar = 0x7f0800b5;

    public static final int bottom_view = 0x7f0800b6;

    public static final int btnCheck = 0x7f0800bc;

    public static final int btn_back = 0x7f0800bf;

    public static final int btn_close = 0x7f0800c1;

    public static final int btn_guide = 0x7f0800c5;

    public static final int btn_step_1 = 0x7f0800c6;

    public static final int cancel = 0x7f0800ca;

    public static final int cancel_btn = 0x7f0800cc;

    public static final int chat_layout = 0x7f0800d9;

    public static final int checkbox = 0x7f0800da;

    public static final int checkboxFee = 0x7f0800db;

    public static final int cl_back = 0x7f0800e5;

    public static final int container = 0x7f0800f0;

    public static final int content = 0x7f0800f1;

    public static final int cv_root = 0x7f0800fd;

    public static final int dayPicker_layout_date = 0x7f080103;

    public static final int dialog_agreement_check = 0x7f080110;

    public static final int dialog_ll_back = 0x7f080112;

    public static final int dialog_tv_content = 0x7f080113;

    public static final int dialog_tv_credit = 0x7f080114;

    public static final int dialog_tv_firstPayPrice = 0x7f080115;

    public static final int dialog_tv_firstPayPrice_2 = 0x7f080116;

    public static final int dialog_tv_price = 0x7f080117;

    public static final int dialog_tv_read = 0x7f080118;

    public static final int dialog_tv_submit = 0x7f080119;

    public static final int divider = 0x7f080121;

    public static final int drawer_layout = 0x7f08012b;

    public static final int editContact = 0x7f080133;

    public static final int editSearch = 0x7f080134;

    public static final int editTextContent = 0x7f080135;

    public static final int et_code = 0x7f08013f;

    public static final int et_phone = 0x7f080140;

    public static final int et_text = 0x7f080141;

    public static final int fab = 0x7f080145;

    public static final int fl_paste = 0x7f080153;

    public static final int fl_pasted = 0x7f080154;

    public static final int fr_code = 0x7f08015a;

    public static final int fragment_container = 0x7f08015b;

    public static final int fragment_home = 0x7f08015d;

    public static final int ib_del = 0x7f080173;

    public static final int im_female = 0x7f080179;

    public static final int im_male = 0x7f08017a;

    public static final int imageView = 0x7f08017c;

    public static final int imgBack = 0x7f08017d;

    public static final int imgCancel = 0x7f08017e;

    public static final int imgSearchBack = 0x7f08017f;

    public static final int imgSearchDelete = 0x7f080180;

    public static final int input_edit_id_card = 0x7f080187;

    public static final int input_edit_name = 0x7f080188;

    public static final int input_iv_close = 0x7f080189;

    public static final int input_layout = 0x7f08018a;

    public static final int input_tv_agreement = 0x7f08018b;

    public static final int input_tv_submit = 0x7f08018c;

    public static final int item_iv_logo = 0x7f080190;

    public static final int item_tv_go = 0x7f080192;

    public static final int item_tv_name = 0x7f080193;

    public static final int ivEditor = 0x7f080194;

    public static final int ivPicture = 0x7f080196;

    public static final int iv_about = 0x7f080198;

    public static final int iv_agreement = 0x7f08019a;

    public static final int iv_arrow = 0x7f08019c;

    public static final int iv_back = 0x7f08019d;

    public static final int iv_base = 0x7f08019e;

    public static final int iv_bg = 0x7f08019f;

    public static final int iv_cancel = 0x7f0801a0;

    public static final int iv_center = 0x7f0801a1;

    public static final int iv_close = 0x7f0801a2;

    public static final int iv_copy = 0x7f0801a3;

    public static final int iv_del = 0x7f0801a4;

    public static final int iv_discount = 0x7f0801a7;

    public static final int iv_dismiss = 0x7f0801a8;

    public static final int iv_example1 = 0x7f0801a9;

    public static final int iv_example2 = 0x7f0801aa;

    public static final int iv_example3 = 0x7f0801ab;

    public static final int iv_free = 0x7f0801ac;

    public static final int iv_get = 0x7f0801ad;

    public static final int iv_head = 0x7f0801ae;

    public static final int iv_idea = 0x7f0801af;

    public static final int iv_light = 0x7f0801b0;

    public static final int iv_loading = 0x7f0801b1;

    public static final int iv_mid = 0x7f0801b2;

    public static final int iv_more = 0x7f0801b3;

    public static final int iv_pay = 0x7f0801b4;

    public static final int iv_phone = 0x7f0801b5;

    public static final int iv_phone_tip = 0x7f0801b6;

    public static final int iv_pic = 0x7f0801b7;

    public static final int iv_privacy = 0x7f0801bb;

    public static final int iv_quick = 0x7f0801bd;

    public static final int iv_scan = 0x7f0801be;

    public static final int iv_select = 0x7f0801bf;

    public static final int iv_service = 0x7f0801c0;

    public static final int iv_sex = 0x7f0801c1;

    public static final int iv_share = 0x7f0801c2;

    public static final int iv_signout = 0x7f0801c3;

    public static final int iv_title = 0x7f0801c4;

    public static final int iv_top = 0x7f0801c5;

    public static final int iv_video = 0x7f0801c6;

    public static final int iv_vip = 0x7f0801c7;

    public static final int iv_wx_tip = 0x7f0801c8;

    public static final int layout = 0x7f0801cc;

    public static final int layoutCheck = 0x7f0801cd;

    public static final int layoutKeyWords = 0x7f0801ce;

    public static final int layoutLogin = 0x7f0801cf;

    public static final int layout_img = 0x7f0801d0;

    public static final int layout_search_title = 0x7f0801d1;

    public static final int layout_view = 0x7f0801d2;

    public static final int ll_add = 0x7f0801dd;

    public static final int ll_auto = 0x7f0801de;

    public static final int ll_be_pasted = 0x7f0801df;

    public static final int ll_bottom = 0x7f0801e0;

    public static final int ll_change_key = 0x7f0801e1;

    public static final int ll_content = 0x7f0801e2;

    public static final int ll_content1 = 0x7f0801e3;

    public static final int ll_down = 0x7f0801e4;

    public static final int ll_example = 0x7f0801e6;

    public static final int ll_female = 0x7f0801e7;

    public static final int ll_first = 0x7f0801e8;

    public static final int ll_gender = 0x7f0801e9;

    public static final int ll_get = 0x7f0801ea;

    public static final int ll_head = 0x7f0801eb;

    public static final int ll_hi = 0x7f0801ec;

    public static final int ll_item = 0x7f0801ed;

    public static final int ll_keyboard = 0x7f0801ee;

    public static final int ll_loading = 0x7f0801ef;

    public static final int ll_male = 0x7f0801f0;

    public static final int ll_mid = 0x7f0801f1;

    public static final int ll_pay = 0x7f0801f2;

    public static final int ll_pay_type = 0x7f0801f3;

    public static final int ll_people = 0x7f0801f4;

    public static final int ll_phone_login = 0x7f0801f5;

    public static final int ll_price = 0x7f0801f7;

    public static final int ll_rights = 0x7f0801f8;

    public static final int ll_root = 0x7f0801f9;

    public static final int ll_setting = 0x7f0801fa;

    public static final int ll_step1 = 0x7f0801fb;

    public static final int ll_step2 = 0x7f0801fc;

    public static final int ll_texts = 0x7f0801fd;

    public static final int ll_top = 0x7f0801fe;

    public static final int ll_wechat = 0x7f0801ff;

    public static final int main_bottom_navigation_view = 0x7f080204;

    public static final int message_layout = 0x7f08021e;

    public static final int mobile_navigation = 0x7f080224;

    public static final int monthPicker_layout_date = 0x7f080226;

    public static final int msg_list = 0x7f08022e;

    public static final int nav_gallery = 0x7f080249;

    public static final int nav_home = 0x7f08024a;

    public static final int nav_host_fragment_content_main = 0x7f08024c;

    public static final int nav_my_keyboard = 0x7f08024d;

    public static final int nav_slideshow = 0x7f08024e;

    public static final int nav_view = 0x7f08024f;

    public static final int ok_btn = 0x7f080263;

    public static final int pageTitleTv = 0x7f080272;

    public static final int progress = 0x7f080283;

    public static final int ps_complete_select = 0x7f080287;

    public static final int recycleView = 0x7f08029d;

    public static final int recycler = 0x7f08029e;

    public static final int rl = 0x7f0802a5;

    public static final int rl1 = 0x7f0802a6;

    public static final int rl2 = 0x7f0802a7;

    public static final int rl3 = 0x7f0802a8;

    public static final int rl_about = 0x7f0802a9;

    public static final int rl_agreement = 0x7f0802aa;

    public static final int rl_agreement_check = 0x7f0802ab;

    public static final int rl_base = 0x7f0802ac;

    public static final int rl_buy = 0x7f0802ad;

    public static final int rl_center = 0x7f0802ae;

    public static final int rl_clip1 = 0x7f0802af;

    public static final int rl_clip2 = 0x7f0802b0;

    public static final int rl_female = 0x7f0802b1;

    public static final int rl_idea = 0x7f0802b2;

    public static final int rl_item = 0x7f0802b3;

    public static final int rl_male = 0x7f0802b4;

    public static final int rl_mid = 0x7f0802b5;

    public static final int rl_more_people = 0x7f0802b6;

    public static final int rl_not_vip = 0x7f0802b7;

    public static final int rl_open = 0x7f0802b8;

    public static final int rl_open_vip = 0x7f0802b9;

    public static final int rl_privacy = 0x7f0802ba;

    public static final int rl_progress = 0x7f0802bb;

    public static final int rl_quick = 0x7f0802bc;

    public static final int rl_root = 0x7f0802bd;

    public static final int rl_service = 0x7f0802be;

    public static final int rl_sex = 0x7f0802bf;

    public static final int rl_share = 0x7f0802c0;

    public static final int rl_sign = 0x7f0802c1;

    public static final int rl_signout = 0x7f0802c2;

    public static final int rl_step1 = 0x7f0802c3;

    public static final int rl_step1_1 = 0x7f0802c4;

    public static final int rl_switch = 0x7f0802c5;

    public static final int rl_time = 0x7f0802c6;

    public static final int rl_type = 0x7f0802c8;

    public static final int rl_unlogin = 0x7f0802c9;

    public static final int rl_video = 0x7f0802ca;

    public static final int rv_comments = 0x7f0802d1;

    public static final int rv_content = 0x7f0802d2;

    public static final int rv_keyboard = 0x7f0802d3;

    public static final int scrollView = 0x7f0802dd;

    public static final int select_bank_list_rcv_view = 0x7f0802eb;

    public static final int splash_container = 0x7f080303;

    public static final int splash_container_half_size = 0x7f080304;

    public static final int splash_half_size_image = 0x7f080305;

    public static final int splash_half_size_layout = 0x7f080306;

    public static final int textView = 0x7f080338;

    public static final int timePicker = 0x7f080345;

    public static final int title = 0x7f080347;

    public static final int titleLayout = 0x7f080349;

    public static final int titleTv = 0x7f08034a;

    public static final int title_bar = 0x7f08034b;

    public static final int toolbar = 0x7f08034f;

    public static final int tvCheck = 0x7f08036f;

    public static final int tv_add = 0x7f080371;

    public static final int tv_agree = 0x7f080372;

    public static final int tv_agreement = 0x7f080373;

    public static final int tv_ai_reply = 0x7f080374;

    public static final int tv_auto = 0x7f08037b;

    public static final int tv_be_pasted = 0x7f08037c;

    public static final int tv_be_pasted2 = 0x7f08037d;

    public static final int tv_buy_vip = 0x7f08037e;

    public static final int tv_cancel = 0x7f08037f;

    public static final int tv_cancelTime = 0x7f080380;

    public static final int tv_clean = 0x7f080381;

    public static final int tv_clear = 0x7f080382;

    public static final int tv_code = 0x7f080383;

    public static final int tv_comment = 0x7f080384;

    public static final int tv_content = 0x7f080385;

    public static final int tv_continue = 0x7f080386;

    public static final int tv_count_down = 0x7f080387;

    public static final int tv_create_time = 0x7f080388;

    public static final int tv_current_data_time = 0x7f080389;

    public static final int tv_data_empty = 0x7f08038b;

    public static final int tv_delete = 0x7f08038c;

    public static final int tv_des = 0x7f08038d;

    public static final int tv_description = 0x7f08038e;

    public static final int tv_drag = 0x7f08038f;

    public static final int tv_enable = 0x7f080392;

    public static final int tv_exit = 0x7f080393;

    public static final int tv_fee_tip = 0x7f080394;

    public static final int tv_feedback = 0x7f080395;

    public static final int tv_female = 0x7f080396;

    public static final int tv_first_msg = 0x7f080397;

    public static final int tv_first_msg2 = 0x7f080398;

    public static final int tv_fl = 0x7f080399;

    public static final int tv_get = 0x7f08039b;

    public static final int tv_go_home = 0x7f08039d;

    public static final int tv_id = 0x7f08039e;

    public static final int tv_jump = 0x7f08039f;

    public static final int tv_login = 0x7f0803a0;

    public static final int tv_male = 0x7f0803a1;

    public static final int tv_media_tag = 0x7f0803a2;

    public static final int tv_name = 0x7f0803a3;

    public static final int tv_new = 0x7f0803a4;

    public static final int tv_next = 0x7f0803a5;

    public static final int tv_no = 0x7f0803a6;

    public static final int tv_ok = 0x7f0803a7;

    public static final int tv_open = 0x7f0803a8;

    public static final int tv_orderNo = 0x7f0803a9;

    public static final int tv_ori_price = 0x7f0803aa;

    public static final int tv_paste = 0x7f0803ab;

    public static final int tv_paste2 = 0x7f0803ac;

    public static final int tv_pay = 0x7f0803ad;

    public static final int tv_price = 0x7f0803b0;

    public static final int tv_price2 = 0x7f0803b1;

    public static final int tv_product_desc = 0x7f0803b2;

    public static final int tv_read = 0x7f0803b3;

    public static final int tv_refuse = 0x7f0803b4;

    public static final int tv_response = 0x7f0803b5;

    public static final int tv_scroll = 0x7f0803b6;

    public static final int tv_second_msg = 0x7f0803b7;

    public static final int tv_second_msg2 = 0x7f0803b8;

    public static final int tv_send = 0x7f0803ba;

    public static final int tv_sex = 0x7f0803bb;

    public static final int tv_speak = 0x7f0803bc;

    public static final int tv_special = 0x7f0803bd;

    public static final int tv_sub_title = 0x7f0803be;

    public static final int tv_submit = 0x7f0803bf;

    public static final int tv_symbol = 0x7f0803c0;

    public static final int tv_text = 0x7f0803c1;

    public static final int tv_text_1 = 0x7f0803c2;

    public static final int tv_text_2 = 0x7f0803c3;

    public static final int tv_text_3 = 0x7f0803c4;

    public static final int tv_text_4 = 0x7f0803c5;

    public static final int tv_text_5 = 0x7f0803c6;

    public static final int tv_time = 0x7f0803c7;

    public static final int tv_tip = 0x7f0803c8;

    public static final int tv_title = 0x7f0803c9;

    public static final int tv_title_black = 0x7f0803ca;

    public static final int tv_type = 0x7f0803cc;

    public static final int tv_upload = 0x7f0803cd;

    public static final int tv_use_num = 0x7f0803ce;

    public static final int tv_vip_end_time = 0x7f0803cf;

    public static final int tv_vip_name = 0x7f0803d0;

    public static final int tv_vip_open = 0x7f0803d1;

    public static final int tv_vip_pay_type = 0x7f0803d2;

    public static final int tv_vip_subtext = 0x7f0803d3;

    public static final int txtBanQuan = 0x7f0803d4;

    public static final int txtBeiAn = 0x7f0803d5;

    public static final int txtDetail = 0x7f0803d6;

    public static final int txtPrice = 0x7f0803d7;

    public static final int txtPrivacy = 0x7f0803d8;

    public static final int txtSearch = 0x7f0803d9;

    public static final int txtSubmit = 0x7f0803da;

    public static final int txtTitle = 0x7f0803db;

    public static final int txtToast = 0x7f0803dc;

    public static final int txtVersion = 0x7f0803dd;

    public static final int video = 0x7f0803e5;

    public static final int view_key = 0x7f0803e8;

    public static final int view_key1 = 0x7f0803e9;

    public static final int view_key3 = 0x7f0803ea;

    public static final int voucher = 0x7f0803f3;

    public static final int vv_guide = 0x7f0803f4;

    public static final int webView = 0x7f0803f5;

    public static final int yearPicker_layout_date = 0x7f0803ff;

    public static final int yh_progressBar1 = 0x7f080400;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about_us = 0x7f0b001c;

    public static final int activity_bank_bind = 0x7f0b001d;

    public static final int activity_chat_history = 0x7f0b001e;

    public static final int activity_chat_scan = 0x7f0b001f;

    public static final int activity_feed_back = 0x7f0b0020;

    public static final int activity_first_video = 0x7f0b0021;

    public static final int activity_gender_select = 0x7f0b0022;

    public static final int activity_home = 0x7f0b0023;

    public static final int activity_keyboard_enable = 0x7f0b0024;

    public static final int activity_keyboard_guide = 0x7f0b0025;

    public static final int activity_keyboard_teach = 0x7f0b0026;

    public static final int activity_keyboard_try = 0x7f0b0027;

    public static final int activity_launcher = 0x7f0b0028;

    public static final int activity_main = 0x7f0b0029;

    public static final int activity_oepn_auto_reply = 0x7f0b002a;

    public static final int activity_order_details = 0x7f0b002b;

    public static final int activity_search = 0x7f0b002c;

    public static final int activity_select_bank = 0x7f0b002d;

    public static final int activity_try = 0x7f0b002e;

    public static final int activity_video_introduce = 0x7f0b002f;

    public static final int activity_vip = 0x7f0b0030;

    public static final int activity_vip_center = 0x7f0b0031;

    public static final int activity_vip_dialog = 0x7f0b0032;

    public static final int actvity_webview = 0x7f0b0033;

    public static final int app_bar_main = 0x7f0b0034;

    public static final int content_main = 0x7f0b0036;

    public static final int dialog_agreement = 0x7f0b0049;

    public static final int dialog_auto_pay = 0x7f0b004a;

    public static final int dialog_auto_reply = 0x7f0b004b;

    public static final int dialog_cancel_account = 0x7f0b004c;

    public static final int dialog_cancel_sign = 0x7f0b004d;

    public static final int dialog_error_toast = 0x7f0b004f;

    public static final int dialog_get_vip = 0x7f0b0050;

    public static final int dialog_guide = 0x7f0b0051;

    public static final int dialog_guide1 = 0x7f0b0052;

    public static final int dialog_guide2 = 0x7f0b0053;

    public static final int dialog_guide3 = 0x7f0b0054;

    public static final int dialog_guide4 = 0x7f0b0055;

    public static final int dialog_guide5 = 0x7f0b0056;

    public static final int dialog_home_open = 0x7f0b0057;

    public static final int dialog_input_auth_view = 0x7f0b0058;

    public static final int dialog_loading = 0x7f0b0059;

    public static final int dialog_login = 0x7f0b005a;

    public static final int dialog_login_tip = 0x7f0b005b;

    public static final int dialog_mine_open = 0x7f0b005c;

    public static final int dialog_more_people = 0x7f0b005d;

    public static final int dialog_open_keyboard = 0x7f0b005e;

    public static final int dialog_open_vip = 0x7f0b005f;

    public static final int dialog_pay_stay = 0x7f0b0060;

    public static final int dialog_sex = 0x7f0b0061;

    public static final int dialog_tip = 0x7f0b0062;

    public static final int dialog_try_free = 0x7f0b0063;

    public static final int fragment_home = 0x7f0b0064;

    public static final int fragment_mine = 0x7f0b0065;

    public static final int fragment_my_keyboard = 0x7f0b0066;

    public static final int fragment_selector = 0x7f0b0067;

    public static final int frgment_home_list = 0x7f0b0068;

    public static final int item_category = 0x7f0b006a;

    public static final int item_character = 0x7f0b006b;

    public static final int item_comment = 0x7f0b006c;

    public static final int item_history = 0x7f0b006f;

    public static final int item_home = 0x7f0b0070;

    public static final int item_keyboard = 0x7f0b0071;

    public static final int item_my_keyboard_character = 0x7f0b0072;

    public static final int item_order_bank_info_list_view = 0x7f0b0073;

    public static final int item_order_product = 0x7f0b0074;

    public static final int item_people = 0x7f0b0075;

    public static final int keyboard_try_receive_msg_first_view = 0x7f0b007e;

    public static final int keyboard_try_receive_msg_view = 0x7f0b007f;

    public static final int keyboard_try_send_msg_view = 0x7f0b0080;

    public static final int layout_date = 0x7f0b0082;

    public static final int nav_header_main = 0x7f0b00b6;

    public static final int picture_album = 0x7f0b00c8;

    public static final int pop_more = 0x7f0b00c9;

    public static final int pop_sex = 0x7f0b00ca;

    public static final int pop_time = 0x7f0b00cb;

    public static final int ps_item_grid_image = 0x7f0b00d9;

    public static final int view_guide1 = 0x7f0b00fc;

    public static final int view_guide2 = 0x7f0b00fd;

    public static final int view_guide3 = 0x7f0b00fe;

    public static final int view_guide4 = 0x7f0b00ff;

    public static final int view_guide5 = 0x7f0b0100;

    public static final int view_input = 0x7f0b0101;

    public static final int view_voucher = 0x7f0b0102;

    public static final int window_float = 0x7f0b0103;

    private layout() {}
  }

  public static final class menu {
    public static final int activity_main_drawer = 0x7f0c0000;

    public static final int main = 0x7f0c0001;

    public static final int menu_bottom_navigation = 0x7f0c0002;

    private menu() {}
  }

  public static final class mipmap {
    public static final int bg_board_top = 0x7f0d0000;

    public static final int bg_btn_get = 0x7f0d0001;

    public static final int bg_common = 0x7f0d0002;

    public static final int bg_count_down = 0x7f0d0003;

    public static final int bg_dialog_free = 0x7f0d0004;

    public static final int bg_dialog_guide = 0x7f0d0005;

    public static final int bg_dialog_private = 0x7f0d0006;

    public static final int bg_enable_keyboard = 0x7f0d0007;

    public static final int bg_float = 0x7f0d0008;

    public static final int bg_gender_select = 0x7f0d0009;

    public static final int bg_gender_select_2 = 0x7f0d000a;

    public static final int bg_get_vip = 0x7f0d000b;

    public static final int bg_home = 0x7f0d000c;

    public static final int bg_home_auto = 0x7f0d000d;

    public static final int bg_home_mid = 0x7f0d000e;

    public static final int bg_home_top = 0x7f0d000f;

    public static final int bg_home_try = 0x7f0d0010;

    public static final int bg_home_try_keyboard = 0x7f0d0011;

    public static final int bg_jump = 0x7f0d0012;

    public static final int bg_login_dialog = 0x7f0d0013;

    public static final int bg_login_weichat = 0x7f0d0014;

    public static final int bg_mine = 0x7f0d0015;

    public static final int bg_mine_forever = 0x7f0d0016;

    public static final int bg_mine_member = 0x7f0d0017;

    public static final int bg_mine_normal = 0x7f0d0018;

    public static final int bg_next_step = 0x7f0d0019;

    public static final int bg_pay_check_false = 0x7f0d001a;

    public static final int bg_pop_history = 0x7f0d001b;

    public static final int bg_pop_sex = 0x7f0d001c;

    public static final int bg_pop_time = 0x7f0d001d;

    public static final int bg_qq = 0x7f0d001e;

    public static final int bg_red_pack = 0x7f0d001f;

    public static final int bg_scan = 0x7f0d0020;

    public static final int bg_scan_mid = 0x7f0d0021;

    public static final int bg_scroll_keyboard = 0x7f0d0022;

    public static final int bg_search = 0x7f0d0023;

    public static final int bg_sign_vip_info = 0x7f0d0024;

    public static final int bg_submit = 0x7f0d0025;

    public static final int bg_teach_dialog = 0x7f0d0026;

    public static final int bg_try = 0x7f0d0027;

    public static final int bg_video = 0x7f0d0028;

    public static final int bg_vip = 0x7f0d0029;

    public static final int bg_vip_dialog = 0x7f0d002a;

    public static final int bg_vip_discount_dialog = 0x7f0d002b;

    public static final int bg_vip_normal = 0x7f0d002c;

    public static final int bg_vip_price = 0x7f0d002d;

    public static final int bg_vip_special = 0x7f0d002e;

    public static final int bg_vip_top = 0x7f0d002f;

    public static final int btn_add_character = 0x7f0d0030;

    public static final int btn_arrow = 0x7f0d0031;

    public static final int btn_back = 0x7f0d0032;

    public static final int btn_bank = 0x7f0d0033;

    public static final int btn_buy_vip = 0x7f0d0034;

    public static final int btn_choose = 0x7f0d0035;

    public static final int btn_dialog_try = 0x7f0d0036;

    public static final int btn_gender = 0x7f0d0037;

    public static final int btn_get = 0x7f0d0038;

    public static final int btn_get_vip = 0x7f0d0039;

    public static final int btn_login_disable = 0x7f0d003a;

    public static final int btn_login_enable = 0x7f0d003b;

    public static final int btn_love_common = 0x7f0d003c;

    public static final int btn_male = 0x7f0d003d;

    public static final int btn_oepn = 0x7f0d003e;

    public static final int btn_open_vip = 0x7f0d003f;

    public static final int con_pay_stay_item1 = 0x7f0d0040;

    public static final int example1 = 0x7f0d0041;

    public static final int example2 = 0x7f0d0042;

    public static final int example3 = 0x7f0d0043;

    public static final int ic_about_us = 0x7f0d0044;

    public static final int ic_agreement = 0x7f0d0045;

    public static final int ic_agreement_check_false = 0x7f0d0046;

    public static final int ic_agreement_check_true = 0x7f0d0047;

    public static final int ic_alert = 0x7f0d0048;

    public static final int ic_ali_pay = 0x7f0d0049;

    public static final int ic_alipay = 0x7f0d004a;

    public static final int ic_auto_back = 0x7f0d004b;

    public static final int ic_avatar_1 = 0x7f0d004c;

    public static final int ic_avatar_2 = 0x7f0d004d;

    public static final int ic_avatar_3 = 0x7f0d004e;

    public static final int ic_avatar_4 = 0x7f0d004f;

    public static final int ic_avatar_5 = 0x7f0d0050;

    public static final int ic_avatar_6 = 0x7f0d0051;

    public static final int ic_back = 0x7f0d0052;

    public static final int ic_back_black = 0x7f0d0053;

    public static final int ic_board_1 = 0x7f0d0054;

    public static final int ic_board_2 = 0x7f0d0055;

    public static final int ic_chat = 0x7f0d0056;

    public static final int ic_close_dialog = 0x7f0d0057;

    public static final int ic_close_round = 0x7f0d0058;

    public static final int ic_close_round_white = 0x7f0d0059;

    public static final int ic_close_vip = 0x7f0d005a;

    public static final int ic_common_back = 0x7f0d005b;

    public static final int ic_cry = 0x7f0d005c;

    public static final int ic_del = 0x7f0d005d;

    public static final int ic_del_character = 0x7f0d005e;

    public static final int ic_dialog_free = 0x7f0d005f;

    public static final int ic_dialog_home_open = 0x7f0d0060;

    public static final int ic_dialog_login = 0x7f0d0061;

    public static final int ic_dialog_login_phone = 0x7f0d0062;

    public static final int ic_dialog_sex_close = 0x7f0d0063;

    public static final int ic_dian = 0x7f0d0064;

    public static final int ic_dismiss_round = 0x7f0d0065;

    public static final int ic_earth = 0x7f0d0066;

    public static final int ic_firework = 0x7f0d0067;

    public static final int ic_float_alpha = 0x7f0d0068;

    public static final int ic_float_normal = 0x7f0d0069;

    public static final int ic_forever_vip = 0x7f0d006a;

    public static final int ic_gender_down = 0x7f0d006b;

    public static final int ic_get_vip_lights = 0x7f0d006c;

    public static final int ic_go = 0x7f0d006d;

    public static final int ic_guide1_1 = 0x7f0d006e;

    public static final int ic_guide2_1 = 0x7f0d006f;

    public static final int ic_guide2_2 = 0x7f0d0070;

    public static final int ic_guide3_1 = 0x7f0d0071;

    public static final int ic_guide3_2 = 0x7f0d0072;

    public static final int ic_guide4_1 = 0x7f0d0073;

    public static final int ic_guide4_2 = 0x7f0d0074;

    public static final int ic_guide5_1 = 0x7f0d0075;

    public static final int ic_guide5_4 = 0x7f0d0076;

    public static final int ic_guide_1_2 = 0x7f0d0077;

    public static final int ic_guide_radar = 0x7f0d0078;

    public static final int ic_guide_text_1 = 0x7f0d0079;

    public static final int ic_guide_text_2 = 0x7f0d007a;

    public static final int ic_guide_text_3 = 0x7f0d007b;

    public static final int ic_guide_text_4 = 0x7f0d007c;

    public static final int ic_guide_text_5 = 0x7f0d007d;

    public static final int ic_guide_title = 0x7f0d007e;

    public static final int ic_head = 0x7f0d007f;

    public static final int ic_head_history = 0x7f0d0080;

    public static final int ic_heart = 0x7f0d0081;

    public static final int ic_hi = 0x7f0d0082;

    public static final int ic_history_copy = 0x7f0d0083;

    public static final int ic_history_more = 0x7f0d0084;

    public static final int ic_hitory_people = 0x7f0d0085;

    public static final int ic_home_1 = 0x7f0d0086;

    public static final int ic_home_2 = 0x7f0d0087;

    public static final int ic_home_del = 0x7f0d0088;

    public static final int ic_home_free = 0x7f0d0089;

    public static final int ic_home_open_close = 0x7f0d008a;

    public static final int ic_home_vip = 0x7f0d008b;

    public static final int ic_idea = 0x7f0d008c;

    public static final int ic_launcher = 0x7f0d008d;

    public static final int ic_launcher_round = 0x7f0d008e;

    public static final int ic_loading_pink = 0x7f0d008f;

    public static final int ic_lock = 0x7f0d0090;

    public static final int ic_login_check_1 = 0x7f0d0091;

    public static final int ic_login_check_2 = 0x7f0d0092;

    public static final int ic_look = 0x7f0d0093;

    public static final int ic_love2 = 0x7f0d0094;

    public static final int ic_member = 0x7f0d0095;

    public static final int ic_mine_1 = 0x7f0d0096;

    public static final int ic_mine_2 = 0x7f0d0097;

    public static final int ic_mine_3 = 0x7f0d0098;

    public static final int ic_mine_4 = 0x7f0d0099;

    public static final int ic_mine_5 = 0x7f0d009a;

    public static final int ic_mine_6 = 0x7f0d009b;

    public static final int ic_mine_7 = 0x7f0d009c;

    public static final int ic_mine_8 = 0x7f0d009d;

    public static final int ic_mine_copy = 0x7f0d009e;

    public static final int ic_mine_female = 0x7f0d009f;

    public static final int ic_mine_male = 0x7f0d00a0;

    public static final int ic_next = 0x7f0d00a1;

    public static final int ic_open_keyboard_btn_arrow = 0x7f0d00a2;

    public static final int ic_open_keyboard_btn_arrow_unable = 0x7f0d00a3;

    public static final int ic_open_keyboard_btn_done_unable = 0x7f0d00a4;

    public static final int ic_people_n = 0x7f0d00a5;

    public static final int ic_people_s = 0x7f0d00a6;

    public static final int ic_pop = 0x7f0d00a7;

    public static final int ic_pop_history_1 = 0x7f0d00a8;

    public static final int ic_pop_history_2 = 0x7f0d00a9;

    public static final int ic_pop_history_3 = 0x7f0d00aa;

    public static final int ic_pop_history_4 = 0x7f0d00ab;

    public static final int ic_privacy = 0x7f0d00ac;

    public static final int ic_qq = 0x7f0d00ad;

    public static final int ic_red_pack_light = 0x7f0d00ae;

    public static final int ic_reply = 0x7f0d00af;

    public static final int ic_right_1 = 0x7f0d00b0;

    public static final int ic_right_2 = 0x7f0d00b1;

    public static final int ic_right_3 = 0x7f0d00b2;

    public static final int ic_right_4 = 0x7f0d00b3;

    public static final int ic_right_gray = 0x7f0d00b4;

    public static final int ic_scan = 0x7f0d00b5;

    public static final int ic_search = 0x7f0d00b6;

    public static final int ic_service = 0x7f0d00b7;

    public static final int ic_setting = 0x7f0d00b8;

    public static final int ic_sex_down = 0x7f0d00b9;

    public static final int ic_share = 0x7f0d00ba;

    public static final int ic_sign_out = 0x7f0d00bb;

    public static final int ic_splash = 0x7f0d00bc;

    public static final int ic_sprise = 0x7f0d00bd;

    public static final int ic_switch_1 = 0x7f0d00be;

    public static final int ic_switch_2 = 0x7f0d00bf;

    public static final int ic_tri = 0x7f0d00c0;

    public static final int ic_try_chat_sender_avatar = 0x7f0d00c1;

    public static final int ic_try_copy = 0x7f0d00c2;

    public static final int ic_two_heart = 0x7f0d00c3;

    public static final int ic_uni_pay = 0x7f0d00c4;

    public static final int ic_unlogin = 0x7f0d00c5;

    public static final int ic_vip = 0x7f0d00c6;

    public static final int ic_vip_ad = 0x7f0d00c7;

    public static final int ic_vip_book = 0x7f0d00c8;

    public static final int ic_vip_chat = 0x7f0d00c9;

    public static final int ic_vip_keyboard = 0x7f0d00ca;

    public static final int ic_vip_times = 0x7f0d00cb;

    public static final int ic_vip_topic = 0x7f0d00cc;

    public static final int ic_wechar_pay = 0x7f0d00cd;

    public static final int ic_wechat = 0x7f0d00ce;

    public static final int icon_arrow_down = 0x7f0d00cf;

    public static final int icon_cancle_circle = 0x7f0d00d0;

    public static final int icon_female = 0x7f0d00d1;

    public static final int icon_female_2 = 0x7f0d00d2;

    public static final int icon_float_logo = 0x7f0d00d3;

    public static final int icon_login_cancel = 0x7f0d00d4;

    public static final int icon_login_check_false = 0x7f0d00d5;

    public static final int icon_login_check_true = 0x7f0d00d6;

    public static final int icon_login_wechat = 0x7f0d00d7;

    public static final int icon_logo = 0x7f0d00d8;

    public static final int icon_male = 0x7f0d00d9;

    public static final int icon_male_2 = 0x7f0d00da;

    public static final int icon_pay_check_false = 0x7f0d00db;

    public static final int icon_pay_check_true = 0x7f0d00dc;

    public static final int icon_pay_stay_bj = 0x7f0d00dd;

    public static final int icon_pay_stay_item2 = 0x7f0d00de;

    public static final int icon_pay_stay_item3 = 0x7f0d00df;

    public static final int icon_record_cancel = 0x7f0d00e0;

    public static final int icon_search_back = 0x7f0d00e1;

    public static final int icon_selected = 0x7f0d00e2;

    public static final int icon_special_offer = 0x7f0d00e3;

    public static final int icon_unselect = 0x7f0d00e4;

    public static final int img_teach = 0x7f0d00e5;

    public static final int load_chat = 0x7f0d00e8;

    public static final int loading = 0x7f0d00e9;

    public static final int main_vip_btn = 0x7f0d00ea;

    public static final int rob = 0x7f0d00eb;

    public static final int txt_dialog_login = 0x7f0d00ec;

    public static final int txt_free_day = 0x7f0d00ed;

    public static final int txt_gender = 0x7f0d00ee;

    public static final int txt_splash = 0x7f0d00ef;

    public static final int yh_close_be_careful_icon = 0x7f0d00f0;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int mobile_navigation = 0x7f0e0000;

    private navigation() {}
  }

  public static final class raw {
    public static final int guide1 = 0x7f100000;

    public static final int guide_keyboard_enable = 0x7f100007;

    public static final int guide_keyboard_float = 0x7f100008;

    public static final int guide_keyboard_teach = 0x7f100009;

    public static final int open = 0x7f100001;

    public static final int step1 = 0x7f100003;

    public static final int step2 = 0x7f100004;

    public static final int step3 = 0x7f100005;

    public static final int video = 0x7f100006;

    private raw() {}
  }

  public static final class string {
    public static final int a_keyboard_that_can_help_you_reply_to_messages = 0x7f110000;

    public static final int action_settings = 0x7f11001c;

    public static final int app_name = 0x7f110022;

    public static final int board_setting = 0x7f110032;

    public static final int click_on_any_conversation_to_paste = 0x7f110041;

    public static final int copy_to_clipboard = 0x7f110042;

    public static final int example = 0x7f110046;

    public static final int home = 0x7f11004b;

    public static final int menu_gallery = 0x7f110076;

    public static final int menu_home = 0x7f110077;

    public static final int menu_my_keyboard = 0x7f110078;

    public static final int menu_slideshow = 0x7f110079;

    public static final int mine = 0x7f11007a;

    public static final int nav_header_desc = 0x7f1100a1;

    public static final int nav_header_subtitle = 0x7f1100a2;

    public static final int nav_header_title = 0x7f1100a3;

    public static final int navigation_drawer_close = 0x7f1100a4;

    public static final int navigation_drawer_open = 0x7f1100a5;

    public static final int open_keyboard_step_btn_1 = 0x7f1100a6;

    public static final int open_keyboard_step_btn_2 = 0x7f1100a7;

    public static final int open_keyboard_step_tip_1 = 0x7f1100a8;

    public static final int open_keyboard_step_tip_2 = 0x7f1100a9;

    public static final int open_love_key_float = 0x7f1100aa;

    public static final int paste_str = 0x7f1100ac;

    public static final int paste_str2 = 0x7f1100ad;

    public static final int skin = 0x7f110109;

    public static final int try_keyboard_first_msg_title = 0x7f11010c;

    public static final int try_keyboard_success_tip = 0x7f11010d;

    public static final int try_keyboard_success_tip2 = 0x7f11010e;

    public static final int try_message_title_text = 0x7f11010f;

    private string() {}
  }

  public static final class style {
    public static final int Animation = 0x7f120004;

    public static final int Base_Theme_LoveKnow = 0x7f120057;

    public static final int Theme_LoveKeyboard = 0x7f12023c;

    public static final int Theme_LoveKeyboard_AppBarOverlay = 0x7f12023d;

    public static final int Theme_LoveKeyboard_NoActionBar = 0x7f12023e;

    public static final int Theme_LoveKeyboard_PopupOverlay = 0x7f12023f;

    public static final int TransparentDialogTheme = 0x7f1202ee;

    public static final int activity_animations = 0x7f12044b;

    public static final int bottom_tab_title_active = 0x7f120455;

    public static final int bottom_tab_title_inactive = 0x7f120456;

    public static final int circleImageStyle = 0x7f120457;

    public static final int dialog_style = 0x7f12045a;

    public static final int roundedCornerImageStyle10 = 0x7f12045f;

    public static final int roundedCornerImageStyle14 = 0x7f120460;

    public static final int translucent_theme = 0x7f120461;

    public static final int wx_theme = 0x7f120468;

    private style() {}
  }

  public static final class styleable {
    public static final int DilatingDotsProgressBar_android_color = 0;

    public static final int DilatingDotsProgressBar_android_radius = 1;

    public static final int DilatingDotsProgressBar_dd_animationDuration = 2;

    public static final int DilatingDotsProgressBar_dd_horizontalSpacing = 3;

    public static final int DilatingDotsProgressBar_dd_numDots = 4;

    public static final int DilatingDotsProgressBar_dd_scaleMultiplier = 5;

    public static final int DilatingDotsProgressBar_dd_show_now = 6;

    public static final int FlipLayout_startingChild = 0;

    public static final int FlipLayout_transition = 1;

    public static final int FlipLayout_transitionDuration = 2;

    public static final int[] DilatingDotsProgressBar = new int[] {
      0x010101a5, 0x010101a8, 0x7f030189, 0x7f03018a,
      0x7f03018b, 0x7f03018c, 0x7f03018d
    };

    public static final int[] FlipLayout = new int[] {
      0x7f0304d3, 0x7f03060b, 0x7f03060d
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int keyboard_method = 0x7f140002;

    private xml() {}
  }
}
