package com.altemex.widget;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int activeColor = 2130968614;
        public static final int backDrawableResId = 2130968648;
        public static final int backgroundColor = 2130968650;
        public static final int bigRadius = 2130968705;

        /**
         * 清理图标
         */
        public static final int clearIcon = 2130968801;
        public static final int count = 2130968906;

        /**
         * 默认图标
         */
        public static final int defaultIcon = 2130968931;

        /**
         * 底部按钮的外观
         */
        public static final int emptyButtonAppearance = 2130968984;

        /**
         * 底部按钮的高度
         */
        public static final int emptyButtonHeight = 2130968985;

        /**
         * 底部按钮的宽度
         */
        public static final int emptyButtonWidth = 2130968986;

        /**
         * 描述的内容
         */
        public static final int emptyDesc = 2130968987;

        /**
         * 描述的中文字大小和颜色
         */
        public static final int emptyDescAppearance = 2130968988;

        /**
         * 占位图
         */
        public static final int emptyDrawable = 2130968989;

        /**
         * 占位图的高度
         */
        public static final int emptyImageHeight = 2130968990;

        /**
         * 占位图的宽度
         */
        public static final int emptyImageWidth = 2130968991;

        /**
         * 标题的内容
         */
        public static final int emptyTitle = 2130968992;

        /**
         * 标题的字体大小和颜色
         */
        public static final int emptyTitleAppearance = 2130968993;

        /**
         * 底部按钮的外观
         */
        public static final int errorButtonAppearance = 2130969004;

        /**
         * 底部按钮的高度
         */
        public static final int errorButtonHeight = 2130969005;

        /**
         * 底部按钮的宽度
         */
        public static final int errorButtonWidth = 2130969006;

        /**
         * 描述的内容
         */
        public static final int errorDesc = 2130969008;

        /**
         * 描述的中文字大小和颜色
         */
        public static final int errorDescAppearance = 2130969009;

        /**
         * 占位图
         */
        public static final int errorDrawable = 2130969010;

        /**
         * 占位图的高度
         */
        public static final int errorImageHeight = 2130969015;

        /**
         * 占位图的宽度
         */
        public static final int errorImageWidth = 2130969016;

        /**
         * 标题的内容
         */
        public static final int errorTitle = 2130969019;

        /**
         * 标题的字体大小和颜色
         */
        public static final int errorTitleAppearance = 2130969020;
        public static final int finishText = 2130969051;

        /**
         * 设置ClearEditText是否获得焦点显示
         */
        public static final int focusVisibility = 2130969084;
        public static final int fontStroke = 2130969094;
        public static final int foregroundColor = 2130969099;

        /**
         * 是否全圆角
         */
        public static final int fullRadius = 2130969102;
        public static final int imageButtonHeight = 2130969141;
        public static final int imageButtonWidth = 2130969143;
        public static final int inactiveColor = 2130969148;
        public static final int index = 2130969151;
        public static final int innerColor = 2130969158;
        public static final int innerPadding = 2130969159;
        public static final int interval = 2130969161;
        public static final int intervalTime = 2130969162;
        public static final int isImmersion = 2130969163;

        /**
         * 左下圆角
         */
        public static final int leftBottomRadius = 2130969291;

        /**
         * 左下形状
         */
        public static final int leftBottomShape = 2130969292;

        /**
         * 左上圆角
         */
        public static final int leftTopRadius = 2130969293;

        /**
         * 左上形状
         */
        public static final int leftTopShape = 2130969294;
        public static final int letterTextColor = 2130969295;
        public static final int letterTextSelectColor = 2130969296;
        public static final int letterTextSize = 2130969297;
        public static final int loadingColor = 2130969319;
        public static final int loadingDesc = 2130969320;
        public static final int loadingDescAppearance = 2130969321;
        public static final int loadingSize = 2130969322;
        public static final int loadingTitle = 2130969323;
        public static final int loadingTitleAppearance = 2130969324;

        /**
         * 最大的进度值
         */
        public static final int maxProgress = 2130969373;

        /**
         * 最大的进度条颜色值
         */
        public static final int maxProgressColor = 2130969374;
        public static final int multiTextCenterColor = 2130969427;
        public static final int multiTextCheckedColor = 2130969428;
        public static final int multiTextColor = 2130969429;
        public static final int multiTextDisabledColor = 2130969430;
        public static final int multiTextEndColor = 2130969431;
        public static final int multiTextFocusedColor = 2130969432;
        public static final int multiTextGradientOrientation = 2130969433;
        public static final int multiTextPressedColor = 2130969434;
        public static final int multiTextSelectedColor = 2130969435;
        public static final int multiTextStartColor = 2130969436;
        public static final int nestedScrollingEnabled = 2130969446;
        public static final int normalColor = 2130969447;
        public static final int normalFilletedCorner = 2130969448;
        public static final int normalHeight = 2130969449;
        public static final int normalWidth = 2130969450;
        public static final int numberStars = 2130969453;
        public static final int outerColor = 2130969462;

        /**
         * 前缀文本
         */
        public static final int prefixText = 2130969502;

        /**
         * 前缀文本的颜色
         */
        public static final int prefixTextColor = 2130969504;

        /**
         * 当前进度
         */
        public static final int progress = 2130969507;
        public static final int progressBorderWidth = 2130969510;
        public static final int progressColor = 2130969511;

        /**
         * 显示总进度
         */
        public static final int progressMax = 2130969512;

        /**
         * 进度条的圆角
         */
        public static final int progressRadius = 2130969513;
        public static final int progressTextColor = 2130969514;
        public static final int progressTextSize = 2130969515;

        /**
         * 右下圆角
         */
        public static final int rightBottomRadius = 2130969548;

        /**
         * 右下形状
         */
        public static final int rightBottomShape = 2130969549;

        /**
         * 右上圆角
         */
        public static final int rightTopRadius = 2130969550;

        /**
         * 右上形状
         */
        public static final int rightTopShape = 2130969551;

        /**
         * 辅助进度值
         */
        public static final int secondaryProgress = 2130969569;

        /**
         * 辅助进度条的颜色
         */
        public static final int secondaryProgressColor = 2130969570;
        public static final int selectedColor = 2130969574;
        public static final int selectedFilletedCorner = 2130969575;
        public static final int selectedHeight = 2130969576;
        public static final int selectedWidth = 2130969577;

        /**
         * shape 的形状
         */
        public static final int shape = 2130969582;

        /**
         * 渐变颜色的角度
         */
        public static final int shapeAngle = 2130969583;

        /**
         * 下左圆角半径
         */
        public static final int shapeBottomLeftRadius = 2130969589;

        /**
         * 下右圆角半径
         */
        public static final int shapeBottomRightRadius = 2130969590;

        /**
         * 渐变的中间颜色
         */
        public static final int shapeCenterColor = 2130969591;

        /**
         * 渐变色的中心x点
         */
        public static final int shapeCenterX = 2130969592;

        /**
         * 渐变色的中心y点
         */
        public static final int shapeCenterY = 2130969593;

        /**
         * 虚线的分割间隔
         */
        public static final int shapeDashGap = 2130969594;

        /**
         * 虚线宽度
         */
        public static final int shapeDashWidth = 2130969595;
        public static final int shapeE = 2130969596;

        /**
         * 渐变的结束颜色
         */
        public static final int shapeEndColor = 2130969597;

        /**
         * 径向渐变的半径
         */
        public static final int shapeGradientRadius = 2130969598;

        /**
         * 渐变类型：线性/径向/扫描
         */
        public static final int shapeGradientType = 2130969599;

        /**
         * 高度值
         */
        public static final int shapeHeight = 2130969600;

        /**
         * 内环半径
         */
        public static final int shapeInnerRadius = 2130969601;

        /**
         * 环形圆环的半径占整个图形宽度的比率
         */
        public static final int shapeInnerRadiusRatio = 2130969602;

        /**
         * 圆角的大小
         */
        public static final int shapeRadius = 2130969603;

        /**
         * 阴影颜色
         */
        public static final int shapeShadowColor = 2130969604;

        /**
         * 阴影偏移的X距离
         */
        public static final int shapeShadowOffsetX = 2130969605;

        /**
         * 阴影偏移的Y距离
         */
        public static final int shapeShadowOffsetY = 2130969606;

        /**
         * 阴影的大小
         */
        public static final int shapeShadowSize = 2130969607;

        /**
         * Checked的状态颜色
         */
        public static final int shapeSolidCheckedColor = 2130969608;

        /**
         * 填充颜色
         */
        public static final int shapeSolidColor = 2130969609;

        /**
         * Disabled的状态颜色
         */
        public static final int shapeSolidDisabledColor = 2130969610;

        /**
         * Focused的状态颜色
         */
        public static final int shapeSolidFocusedColor = 2130969611;

        /**
         * Pressed的状态颜色
         */
        public static final int shapeSolidPressedColor = 2130969612;

        /**
         * Selected的状态颜色
         */
        public static final int shapeSolidSelectedColor = 2130969613;

        /**
         * 渐变的开始颜色
         */
        public static final int shapeStartColor = 2130969614;

        /**
         * Checked的状态颜色
         */
        public static final int shapeStrokeCheckedColor = 2130969615;

        /**
         * 边框的颜色
         */
        public static final int shapeStrokeColor = 2130969616;

        /**
         * Disabled的状态颜色
         */
        public static final int shapeStrokeDisabledColor = 2130969617;

        /**
         * Focused的状态颜色
         */
        public static final int shapeStrokeFocusedColor = 2130969618;

        /**
         * Pressed的状态颜色
         */
        public static final int shapeStrokePressedColor = 2130969619;

        /**
         * Selected的状态颜色
         */
        public static final int shapeStrokeSelectedColor = 2130969620;

        /**
         * 边框宽度
         */
        public static final int shapeStrokeWidth = 2130969621;

        /**
         * 环形圆环的厚度
         */
        public static final int shapeThickness = 2130969622;

        /**
         * 环形圆环的厚度占整个图形宽度的比率
         */
        public static final int shapeThicknessRatio = 2130969623;

        /**
         * 顶左圆角半径
         */
        public static final int shapeTopLeftRadius = 2130969624;

        /**
         * 顶右圆角半径
         */
        public static final int shapeTopRightRadius = 2130969625;

        /**
         * 是否可以根据level的值进行改变，如ClipDrawable
         */
        public static final int shapeUseLevel = 2130969626;

        /**
         * 宽度值
         */
        public static final int shapeWidth = 2130969627;

        /**
         * 最小的半径
         */
        public static final int smallRadius = 2130969656;

        /**
         * 正常状态的星星的res资源id
         */
        public static final int starNormalRes = 2130969745;

        /**
         * 选中状态的星星的res资源id
         */
        public static final int starSelectRes = 2130969746;

        /**
         * 星星之间的左右Padding
         */
        public static final int starsPadding = 2130969747;

        /**
         * 星星的宽高
         */
        public static final int starsSize = 2130969748;
        public static final int startAngle = 2130969749;
        public static final int stepBorderWidth = 2130969764;

        /**
         * 最大的步骤个数
         */
        public static final int stepMax = 2130969765;

        /**
         * 步骤的文本颜色
         */
        public static final int stepTextColor = 2130969766;

        /**
         * 步骤文字的大小
         */
        public static final int stepTextSize = 2130969767;
        public static final int strokeWidth = 2130969769;
        public static final int subtitleTextColor = 2130969779;
        public static final int subtitleTextSize = 2130969780;

        /**
         * 后缀文本
         */
        public static final int suffixText = 2130969782;

        /**
         * 后缀文本的颜色
         */
        public static final int suffixTextColor = 2130969784;

        /**
         * 总共的计时时间
         */
        public static final int sumTime = 2130969786;

        /**
         * 是否启用悬停功能
         */
        public static final int suspension = 2130969788;
        public static final int sweepAngle = 2130969789;
        public static final int textButtonPadding = 2130969869;
        public static final int textButtonTextColor = 2130969870;
        public static final int textButtonTextSize = 2130969871;
        public static final int tickText = 2130969911;
        public static final int titleBarHeight = 2130969918;
        public static final int titleCenter = 2130969919;
        public static final int titleMargin = 2130969923;
        public static final int titlePadding = 2130969929;
        public static final int titleTextColor = 2130969932;
        public static final int titleTextSize = 2130969933;
        public static final int topDistance = 2130969943;
        public static final int verify_background_normal = 2130969975;
        public static final int verify_background_selected = 2130969976;
        public static final int verify_count = 2130969977;
        public static final int verify_height = 2130969978;
        public static final int verify_inputType = 2130969979;
        public static final int verify_margin = 2130969980;
        public static final int verify_password = 2130969981;
        public static final int verify_password_visible_time = 2130969982;
        public static final int verify_textColor = 2130969983;
        public static final int verify_textSize = 2130969984;
        public static final int verify_width = 2130969985;

        private attr() {
        }
    }

    public static final class id {
        public static final int backButton = 2131361892;
        public static final int bold = 2131361906;
        public static final int cut = 2131362000;
        public static final int horizontal = 2131362169;
        public static final int leftMenuIcon = 2131362245;
        public static final int leftMenuText = 2131362246;
        public static final int line = 2131362249;
        public static final int linear = 2131362252;
        public static final int medium = 2131362322;
        public static final int navigationIcon = 2131362361;
        public static final int navigationText = 2131362362;
        public static final int normal = 2131362377;
        public static final int oval = 2131362401;
        public static final int radial = 2131362432;
        public static final int rectangle = 2131362443;
        public static final int rightMenuIcon1 = 2131362459;
        public static final int rightMenuIcon2 = 2131362460;
        public static final int rightMenuText1 = 2131362461;
        public static final int rightMenuText2 = 2131362462;
        public static final int ring = 2131362466;
        public static final int rounded = 2131362471;
        public static final int sweep = 2131362668;
        public static final int vertical = 2131362998;

        private id() {
        }
    }

    public static final class styleable {
        public static final int ClearEditText_clearIcon = 0;
        public static final int ClearEditText_defaultIcon = 1;
        public static final int ClearEditText_focusVisibility = 2;
        public static final int ColorTrackTextView_activeColor = 0;
        public static final int ColorTrackTextView_inactiveColor = 1;
        public static final int CooperationLayout_nestedScrollingEnabled = 0;
        public static final int CooperationLayout_suspension = 1;
        public static final int CooperationLayout_topDistance = 2;
        public static final int DiversityImageView_fullRadius = 0;
        public static final int DiversityImageView_leftBottomRadius = 1;
        public static final int DiversityImageView_leftBottomShape = 2;
        public static final int DiversityImageView_leftTopRadius = 3;
        public static final int DiversityImageView_leftTopShape = 4;
        public static final int DiversityImageView_rightBottomRadius = 5;
        public static final int DiversityImageView_rightBottomShape = 6;
        public static final int DiversityImageView_rightTopRadius = 7;
        public static final int DiversityImageView_rightTopShape = 8;
        public static final int DiversityImageView_shapeE = 9;
        public static final int EmptyView_emptyButtonAppearance = 0;
        public static final int EmptyView_emptyButtonHeight = 1;
        public static final int EmptyView_emptyButtonWidth = 2;
        public static final int EmptyView_emptyDesc = 3;
        public static final int EmptyView_emptyDescAppearance = 4;
        public static final int EmptyView_emptyDrawable = 5;
        public static final int EmptyView_emptyImageHeight = 6;
        public static final int EmptyView_emptyImageWidth = 7;
        public static final int EmptyView_emptyTitle = 8;
        public static final int EmptyView_emptyTitleAppearance = 9;
        public static final int EmptyView_errorButtonAppearance = 10;
        public static final int EmptyView_errorButtonHeight = 11;
        public static final int EmptyView_errorButtonWidth = 12;
        public static final int EmptyView_errorDesc = 13;
        public static final int EmptyView_errorDescAppearance = 14;
        public static final int EmptyView_errorDrawable = 15;
        public static final int EmptyView_errorImageHeight = 16;
        public static final int EmptyView_errorImageWidth = 17;
        public static final int EmptyView_errorTitle = 18;
        public static final int EmptyView_errorTitleAppearance = 19;
        public static final int EmptyView_innerPadding = 20;
        public static final int EmptyView_loadingColor = 21;
        public static final int EmptyView_loadingDesc = 22;
        public static final int EmptyView_loadingDescAppearance = 23;
        public static final int EmptyView_loadingSize = 24;
        public static final int EmptyView_loadingTitle = 25;
        public static final int EmptyView_loadingTitleAppearance = 26;
        public static final int HorizontalProgressBar_maxProgress = 0;
        public static final int HorizontalProgressBar_maxProgressColor = 1;
        public static final int HorizontalProgressBar_progress = 2;
        public static final int HorizontalProgressBar_progressColor = 3;
        public static final int HorizontalProgressBar_progressRadius = 4;
        public static final int HorizontalProgressBar_secondaryProgress = 5;
        public static final int HorizontalProgressBar_secondaryProgressColor = 6;
        public static final int LetterSideView_letterTextColor = 0;
        public static final int LetterSideView_letterTextSelectColor = 1;
        public static final int LetterSideView_letterTextSize = 2;
        public static final int LoadingView_android_color = 0;
        public static final int LockPatternView_bigRadius = 0;
        public static final int LockPatternView_interval = 1;
        public static final int LockPatternView_smallRadius = 2;
        public static final int LockPatternView_strokeWidth = 3;
        public static final int MultiTextColor_multiTextCenterColor = 0;
        public static final int MultiTextColor_multiTextCheckedColor = 1;
        public static final int MultiTextColor_multiTextColor = 2;
        public static final int MultiTextColor_multiTextDisabledColor = 3;
        public static final int MultiTextColor_multiTextEndColor = 4;
        public static final int MultiTextColor_multiTextFocusedColor = 5;
        public static final int MultiTextColor_multiTextGradientOrientation = 6;
        public static final int MultiTextColor_multiTextPressedColor = 7;
        public static final int MultiTextColor_multiTextSelectedColor = 8;
        public static final int MultiTextColor_multiTextStartColor = 9;
        public static final int ProgressBar_innerColor = 0;
        public static final int ProgressBar_outerColor = 1;
        public static final int ProgressBar_progressBorderWidth = 2;
        public static final int ProgressBar_progressMax = 3;
        public static final int ProgressBar_progressTextColor = 4;
        public static final int ProgressBar_progressTextSize = 5;
        public static final int ProgressBar_startAngle = 6;
        public static final int ProgressBar_sweepAngle = 7;
        public static final int RatingBar_numberStars = 0;
        public static final int RatingBar_starNormalRes = 1;
        public static final int RatingBar_starSelectRes = 2;
        public static final int RatingBar_starsPadding = 3;
        public static final int RatingBar_starsSize = 4;
        public static final int RectIndicatorView_count = 0;
        public static final int RectIndicatorView_index = 1;
        public static final int RectIndicatorView_interval = 2;
        public static final int RectIndicatorView_normalColor = 3;
        public static final int RectIndicatorView_normalFilletedCorner = 4;
        public static final int RectIndicatorView_normalHeight = 5;
        public static final int RectIndicatorView_normalWidth = 6;
        public static final int RectIndicatorView_selectedColor = 7;
        public static final int RectIndicatorView_selectedFilletedCorner = 8;
        public static final int RectIndicatorView_selectedHeight = 9;
        public static final int RectIndicatorView_selectedWidth = 10;
        public static final int ScrollBar_backgroundColor = 0;
        public static final int ScrollBar_foregroundColor = 1;
        public static final int ShapeBackground_shape = 0;
        public static final int ShapeBackground_shapeAngle = 1;
        public static final int ShapeBackground_shapeBottomLeftRadius = 2;
        public static final int ShapeBackground_shapeBottomRightRadius = 3;
        public static final int ShapeBackground_shapeCenterColor = 4;
        public static final int ShapeBackground_shapeCenterX = 5;
        public static final int ShapeBackground_shapeCenterY = 6;
        public static final int ShapeBackground_shapeDashGap = 7;
        public static final int ShapeBackground_shapeDashWidth = 8;
        public static final int ShapeBackground_shapeEndColor = 9;
        public static final int ShapeBackground_shapeGradientRadius = 10;
        public static final int ShapeBackground_shapeGradientType = 11;
        public static final int ShapeBackground_shapeHeight = 12;
        public static final int ShapeBackground_shapeInnerRadius = 13;
        public static final int ShapeBackground_shapeInnerRadiusRatio = 14;
        public static final int ShapeBackground_shapeRadius = 15;
        public static final int ShapeBackground_shapeShadowColor = 16;
        public static final int ShapeBackground_shapeShadowOffsetX = 17;
        public static final int ShapeBackground_shapeShadowOffsetY = 18;
        public static final int ShapeBackground_shapeShadowSize = 19;
        public static final int ShapeBackground_shapeSolidCheckedColor = 20;
        public static final int ShapeBackground_shapeSolidColor = 21;
        public static final int ShapeBackground_shapeSolidDisabledColor = 22;
        public static final int ShapeBackground_shapeSolidFocusedColor = 23;
        public static final int ShapeBackground_shapeSolidPressedColor = 24;
        public static final int ShapeBackground_shapeSolidSelectedColor = 25;
        public static final int ShapeBackground_shapeStartColor = 26;
        public static final int ShapeBackground_shapeStrokeCheckedColor = 27;
        public static final int ShapeBackground_shapeStrokeColor = 28;
        public static final int ShapeBackground_shapeStrokeDisabledColor = 29;
        public static final int ShapeBackground_shapeStrokeFocusedColor = 30;
        public static final int ShapeBackground_shapeStrokePressedColor = 31;
        public static final int ShapeBackground_shapeStrokeSelectedColor = 32;
        public static final int ShapeBackground_shapeStrokeWidth = 33;
        public static final int ShapeBackground_shapeThickness = 34;
        public static final int ShapeBackground_shapeThicknessRatio = 35;
        public static final int ShapeBackground_shapeTopLeftRadius = 36;
        public static final int ShapeBackground_shapeTopRightRadius = 37;
        public static final int ShapeBackground_shapeUseLevel = 38;
        public static final int ShapeBackground_shapeWidth = 39;
        public static final int StepView_innerColor = 0;
        public static final int StepView_outerColor = 1;
        public static final int StepView_stepBorderWidth = 2;
        public static final int StepView_stepMax = 3;
        public static final int StepView_stepTextColor = 4;
        public static final int StepView_stepTextSize = 5;
        public static final int SupportTextView_fontStroke = 0;
        public static final int SupportTextView_prefixText = 1;
        public static final int SupportTextView_prefixTextColor = 2;
        public static final int SupportTextView_suffixText = 3;
        public static final int SupportTextView_suffixTextColor = 4;
        public static final int TimerTextView_finishText = 0;
        public static final int TimerTextView_intervalTime = 1;
        public static final int TimerTextView_sumTime = 2;
        public static final int TimerTextView_tickText = 3;
        public static final int TitleBar_backDrawableResId = 0;
        public static final int TitleBar_imageButtonHeight = 1;
        public static final int TitleBar_imageButtonWidth = 2;
        public static final int TitleBar_isImmersion = 3;
        public static final int TitleBar_subtitleTextColor = 4;
        public static final int TitleBar_subtitleTextSize = 5;
        public static final int TitleBar_textButtonPadding = 6;
        public static final int TitleBar_textButtonTextColor = 7;
        public static final int TitleBar_textButtonTextSize = 8;
        public static final int TitleBar_titleBarHeight = 9;
        public static final int TitleBar_titleCenter = 10;
        public static final int TitleBar_titleMargin = 11;
        public static final int TitleBar_titlePadding = 12;
        public static final int TitleBar_titleTextColor = 13;
        public static final int TitleBar_titleTextSize = 14;
        public static final int verify_EditText_verify_background_normal = 0;
        public static final int verify_EditText_verify_background_selected = 1;
        public static final int verify_EditText_verify_count = 2;
        public static final int verify_EditText_verify_height = 3;
        public static final int verify_EditText_verify_inputType = 4;
        public static final int verify_EditText_verify_margin = 5;
        public static final int verify_EditText_verify_password = 6;
        public static final int verify_EditText_verify_password_visible_time = 7;
        public static final int verify_EditText_verify_textColor = 8;
        public static final int verify_EditText_verify_textSize = 9;
        public static final int verify_EditText_verify_width = 10;
        public static final int[] ClearEditText = {
            R.attr.clearIcon,
            R.attr.defaultIcon,
            R.attr.focusVisibility
        };
        public static final int[] ColorTrackTextView = {
            R.attr.activeColor,
            R.attr.inactiveColor
        };
        public static final int[] CooperationLayout = {
            R.attr.nestedScrollingEnabled,
            R.attr.suspension,
            R.attr.topDistance
        };
        public static final int[] DiversityImageView = {
            R.attr.fullRadius,
            R.attr.leftBottomRadius,
            R.attr.leftBottomShape,
            R.attr.leftTopRadius,
            R.attr.leftTopShape,
            R.attr.rightBottomRadius,
            R.attr.rightBottomShape,
            R.attr.rightTopRadius,
            R.attr.rightTopShape,
            R.attr.shapeE
        };
        public static final int[] EmptyView = {
            R.attr.emptyButtonAppearance,
            R.attr.emptyButtonHeight,
            R.attr.emptyButtonWidth,
            R.attr.emptyDesc,
            R.attr.emptyDescAppearance,
            R.attr.emptyDrawable,
            R.attr.emptyImageHeight,
            R.attr.emptyImageWidth,
            R.attr.emptyTitle,
            R.attr.emptyTitleAppearance,
            R.attr.errorButtonAppearance,
            R.attr.errorButtonHeight,
            R.attr.errorButtonWidth,
            R.attr.errorDesc,
            R.attr.errorDescAppearance,
            R.attr.errorDrawable,
            R.attr.errorImageHeight,
            R.attr.errorImageWidth,
            R.attr.errorTitle,
            R.attr.errorTitleAppearance,
            R.attr.innerPadding,
            R.attr.loadingColor,
            R.attr.loadingDesc,
            R.attr.loadingDescAppearance,
            R.attr.loadingSize,
            R.attr.loadingTitle,
            R.attr.loadingTitleAppearance
        };
        public static final int[] HorizontalProgressBar = {
            R.attr.maxProgress,
            R.attr.maxProgressColor,
            R.attr.progress,
            R.attr.progressColor,
            R.attr.progressRadius,
            R.attr.secondaryProgress,
            R.attr.secondaryProgressColor
        };
        public static final int[] LetterSideView = {
            R.attr.letterTextColor,
            R.attr.letterTextSelectColor,
            R.attr.letterTextSize
        };
        public static final int[] LoadingView = {
            16843173
        };
        public static final int[] LockPatternView = {
            R.attr.bigRadius,
            R.attr.interval,
            R.attr.smallRadius,
            R.attr.strokeWidth
        };
        public static final int[] MultiTextColor = {
            R.attr.multiTextCenterColor,
            R.attr.multiTextCheckedColor,
            R.attr.multiTextColor,
            R.attr.multiTextDisabledColor,
            R.attr.multiTextEndColor,
            R.attr.multiTextFocusedColor,
            R.attr.multiTextGradientOrientation,
            R.attr.multiTextPressedColor,
            R.attr.multiTextSelectedColor,
            R.attr.multiTextStartColor
        };
        public static final int[] ProgressBar = {
            R.attr.innerColor,
            R.attr.outerColor,
            R.attr.progressBorderWidth,
            R.attr.progressMax,
            R.attr.progressTextColor,
            R.attr.progressTextSize,
            R.attr.startAngle,
            R.attr.sweepAngle
        };
        public static final int[] RatingBar = {
            R.attr.numberStars,
            R.attr.starNormalRes,
            R.attr.starSelectRes,
            R.attr.starsPadding,
            R.attr.starsSize
        };
        public static final int[] RectIndicatorView = {
            R.attr.count,
            R.attr.index,
            R.attr.interval,
            R.attr.normalColor,
            R.attr.normalFilletedCorner,
            R.attr.normalHeight,
            R.attr.normalWidth,
            R.attr.selectedColor,
            R.attr.selectedFilletedCorner,
            R.attr.selectedHeight,
            R.attr.selectedWidth
        };
        public static final int[] ScrollBar = {
            R.attr.backgroundColor,
            R.attr.foregroundColor
        };
        public static final int[] ShapeBackground = {
            R.attr.shape,
            R.attr.shapeAngle,
            R.attr.shapeBottomLeftRadius,
            R.attr.shapeBottomRightRadius,
            R.attr.shapeCenterColor,
            R.attr.shapeCenterX,
            R.attr.shapeCenterY,
            R.attr.shapeDashGap,
            R.attr.shapeDashWidth,
            R.attr.shapeEndColor,
            R.attr.shapeGradientRadius,
            R.attr.shapeGradientType,
            R.attr.shapeHeight,
            R.attr.shapeInnerRadius,
            R.attr.shapeInnerRadiusRatio,
            R.attr.shapeRadius,
            R.attr.shapeShadowColor,
            R.attr.shapeShadowOffsetX,
            R.attr.shapeShadowOffsetY,
            R.attr.shapeShadowSize,
            R.attr.shapeSolidCheckedColor,
            R.attr.shapeSolidColor,
            R.attr.shapeSolidDisabledColor,
            R.attr.shapeSolidFocusedColor,
            R.attr.shapeSolidPressedColor,
            R.attr.shapeSolidSelectedColor,
            R.attr.shapeStartColor,
            R.attr.shapeStrokeCheckedColor,
            R.attr.shapeStrokeColor,
            R.attr.shapeStrokeDisabledColor,
            R.attr.shapeStrokeFocusedColor,
            R.attr.shapeStrokePressedColor,
            R.attr.shapeStrokeSelectedColor,
            R.attr.shapeStrokeWidth,
            R.attr.shapeThickness,
            R.attr.shapeThicknessRatio,
            R.attr.shapeTopLeftRadius,
            R.attr.shapeTopRightRadius,
            R.attr.shapeUseLevel,
            R.attr.shapeWidth
        };
        public static final int[] StepView = {
            R.attr.innerColor,
            R.attr.outerColor,
            R.attr.stepBorderWidth,
            R.attr.stepMax,
            R.attr.stepTextColor,
            R.attr.stepTextSize
        };
        public static final int[] SupportTextView = {
            R.attr.fontStroke,
            R.attr.prefixText,
            R.attr.prefixTextColor,
            R.attr.suffixText,
            R.attr.suffixTextColor
        };
        public static final int[] TimerTextView = {
            R.attr.finishText,
            R.attr.intervalTime,
            R.attr.sumTime,
            R.attr.tickText
        };
        public static final int[] TitleBar = {
            R.attr.backDrawableResId,
            R.attr.imageButtonHeight,
            R.attr.imageButtonWidth,
            R.attr.isImmersion,
            R.attr.subtitleTextColor,
            R.attr.subtitleTextSize,
            R.attr.textButtonPadding,
            R.attr.textButtonTextColor,
            R.attr.textButtonTextSize,
            R.attr.titleBarHeight,
            R.attr.titleCenter,
            R.attr.titleMargin,
            R.attr.titlePadding,
            R.attr.titleTextColor,
            R.attr.titleTextSize
        };
        public static final int[] verify_EditText = {
            R.attr.verify_background_normal,
            R.attr.verify_background_selected,
            R.attr.verify_count,
            R.attr.verify_height,
            R.attr.verify_inputType,
            R.attr.verify_margin,
            R.attr.verify_password,
            R.attr.verify_password_visible_time,
            R.attr.verify_textColor,
            R.attr.verify_textSize,
            R.attr.verify_width
        };

        private styleable() {
        }
    }
}
