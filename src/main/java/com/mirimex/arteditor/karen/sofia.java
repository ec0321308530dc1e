/*
 * A plain data holder filled through setters and read back through getters. No value is parsed,
 * checked or given a default, so any field that is never set stays null. Every blend mode has the
 * same three fields: a Status, an Opacity and a DefaultFile name. Blur, pixelation and posterize
 * add a Value. The simpler effects hold only a Status.
 */
package com.mirimex.arteditor.karen;

/**
 * One entry of a def.json "Masks" array: the mask file's name and the settings of each effect, all
 * kept as the strings that def.json holds. An effect is switched on by the Status "ON".
 */
public class sofia {

    /**
     * This is the only public field, so it can be read directly as well as set through
     * setMaskName.
     */
    public String MaskName;
    /**
     * Blur pairs a Status with a Value. Both start as null and hold whatever text was set.
     */
    private String BlurStatus;
    private String BlurValue;
    /**
     * Pixelation follows the blur pattern: a Status plus a Value kept as text.
     */
    private String PixelationStatus;
    private String PixelationValue;
    /**
     * Sepia, Grayscale, Monochrome and Sketch each have a Status only, with no strength value.
     */
    private String SepiaStatus;
    private String GrayscaleStatus;
    private String MonochromeStatus;
    private String SketchStatus;
    /**
     * Posterize also pairs a Status with a Value.
     */
    private String PosterizeStatus;
    private String PosterizeValue;
    /**
     * The curve effect has a Status and a DefaultFile name, but no Opacity.
     */
    private String CurveStatus;
    private String CurveDefaultFile;
    /**
     * From here on, each blend mode owns three fields: Status, Opacity and DefaultFile. Adding a
     * mode means adding all three, with matching accessors.
     */
    private String BlendDifferenceStatus;
    private String BlendDifferenceOpacity;
    private String BlendDifferenceDefaultFile;
    private String BlendColorBurnStatus;
    private String BlendColorBurnOpacity;
    private String BlendColorBurnDefaultFile;
    private String BlendDodgeStatus;
    private String BlendDodgeOpacity;
    private String BlendDodgeDefaultFile;
    private String BlendDarkenStatus;
    private String BlendDarkenOpacity;
    private String BlendDarkenDefaultFile;
    /**
     * Disolve and the modes after it repeat the Difference layout field for field.
     */
    private String BlendDisolveStatus;
    private String BlendDisolveOpacity;
    private String BlendDisolveDefaultFile;
    private String BlendExclusionStatus;
    private String BlendExclusionOpacity;
    private String BlendExclusionDefaultFile;
    private String BlendHardLightStatus;
    private String BlendHardLightOpacity;
    private String BlendHardLightDefaultFile;
    private String BlendLightenStatus;
    private String BlendLightenOpacity;
    private String BlendLightenDefaultFile;
    private String BlendAddStatus;
    private String BlendAddOpacity;
    private String BlendAddDefaultFile;
    private String BlendDivideStatus;
    private String BlendDivideOpacity;
    private String BlendDivideDefaultFile;
    private String BlendMultiplyStatus;
    private String BlendMultiplyOpacity;
    private String BlendMultiplyDefaultFile;
    private String BlendOverlayStatus;
    private String BlendOverlayOpacity;
    private String BlendOverlayDefaultFile;
    private String BlendScreenStatus;
    private String BlendScreenOpacity;
    private String BlendScreenDefaultFile;
    /**
     * Alpha keeps the same three fields as the other blend modes.
     */
    private String BlendAlphaStatus;
    private String BlendAlphaOpacity;
    private String BlendAlphaDefaultFile;
    private String BlendColorStatus;
    private String BlendColorOpacity;
    private String BlendColorDefaultFile;
    private String BlendHueStatus;
    private String BlendHueOpacity;
    private String BlendHueDefaultFile;
    private String BlendSaturationStatus;
    private String BlendSaturationOpacity;
    private String BlendSaturationDefaultFile;
    private String BlendLuminosityStatus;
    private String BlendLuminosityOpacity;
    private String BlendLuminosityDefaultFile;
    private String BlendLinearBurnStatus;
    private String BlendLinearBurnOpacity;
    private String BlendLinearBurnDefaultFile;
    private String BlendSoftLightStatus;
    private String BlendSoftLightOpacity;
    private String BlendSoftLightDefaultFile;
    /**
     * Subtract closes the list. The order of the fields has no effect, since each accessor names
     * its own field directly.
     */
    private String BlendSubtractStatus;
    private String BlendSubtractOpacity;
    private String BlendSubtractDefaultFile;

    /**
     * This is the only setter for the public MaskName. It takes any string, and a second call
     * replaces the first name.
     */
    public void setMaskName(String maskName) {
        MaskName = maskName;
    }

    public void setBlurStatus(String blurStatus) {
        BlurStatus = blurStatus;
    }

    /**
     * Returns exactly what setBlurStatus stored, or null if it never ran; writing the test as
     * "ON".equals(getBlurStatus()) covers both cases.
     */
    public String getBlurStatus() {
        return BlurStatus;
    }

    /**
     * The value is kept as text, such as "25", with no conversion or range check.
     */
    public void setBlurValue(String blurValue) {
        BlurValue = blurValue;
    }

    public String getBlurValue() {
        return BlurValue;
    }

    public void setPixelationStatus(String pixelationStatus) {
        PixelationStatus = pixelationStatus;
    }

    public String getPixelationStatus() {
        return PixelationStatus;
    }

    /**
     * Stored the same way as the blur value: a value such as "10" is not checked here.
     */
    public void setPixelationValue(String pixelationValue) {
        PixelationValue = pixelationValue;
    }

    public String getPixelationValue() {
        return PixelationValue;
    }

    /**
     * Sepia has no strength value, so its Status is the only setting it has.
     */
    public void setSepiaStatus(String sepiaStatus) {
        SepiaStatus = sepiaStatus;
    }

    public String getSepiaStatus() {
        return SepiaStatus;
    }

    public void setGrayscaleStatus(String grayscaleStatus) {
        GrayscaleStatus = grayscaleStatus;
    }

    public String getGrayscaleStatus() {
        return GrayscaleStatus;
    }

    /**
     * Monochrome is stored like the other effects that have only a Status.
     */
    public void setMonochromeStatus(String monochromeStatus) {
        MonochromeStatus = monochromeStatus;
    }

    public void setSketchStatus(String sketchStatus) {
        SketchStatus = sketchStatus;
    }

    public String getSketchStatus() {
        return SketchStatus;
    }

    public void setPosterizeStatus(String posterizeStatus) {
        PosterizeStatus = posterizeStatus;
    }

    public String getPosterizeStatus() {
        return PosterizeStatus;
    }

    /**
     * The posterize level comes in as text, such as "8", and is stored unchanged.
     */
    public void setPosterizeValue(String posterizeValue) {
        PosterizeValue = posterizeValue;
    }

    public String getPosterizeValue() {
        return PosterizeValue;
    }

    /**
     * The curve Status and its DefaultFile are set separately, and setting one never clears or
     * changes the other.
     */
    public void setCurveStatus(String curveStatus) {
        CurveStatus = curveStatus;
    }

    public void setCurveDefaultFile(String curveDefaultFile) {
        CurveDefaultFile = curveDefaultFile;
    }

    /**
     * The Status, Opacity and DefaultFile of a blend mode are independent fields, so an Opacity
     * can be set while the Status is null or holds something other than "ON".
     */
    public void setBlendDifferenceStatus(String blendDifferenceStatus) {
        BlendDifferenceStatus = blendDifferenceStatus;
    }

    public String getBlendDifferenceStatus() {
        return BlendDifferenceStatus;
    }

    public void setBlendDifferenceOpacity(String blendDifferenceOpacity) {
        BlendDifferenceOpacity = blendDifferenceOpacity;
    }

    /**
     * Opacity is text such as "0.5" or "50", and this class does not fix its scale.
     */
    public String getBlendDifferenceOpacity() {
        return BlendDifferenceOpacity;
    }

    public void setBlendDifferenceDefaultFile(String blendDifferenceDefaultFile) {
        BlendDifferenceDefaultFile = blendDifferenceDefaultFile;
    }

    /**
     * Returns the file name as stored, with no path added and no check that the file exists.
     */
    public String getBlendDifferenceDefaultFile() {
        return BlendDifferenceDefaultFile;
    }

    public void setBlendColorBurnStatus(String blendColorBurnStatus) {
        BlendColorBurnStatus = blendColorBurnStatus;
    }

    public String getBlendColorBurnStatus() {
        return BlendColorBurnStatus;
    }

    public void setBlendColorBurnOpacity(String blendColorBurnOpacity) {
        BlendColorBurnOpacity = blendColorBurnOpacity;
    }

    public String getBlendColorBurnOpacity() {
        return BlendColorBurnOpacity;
    }

    public void setBlendColorBurnDefaultFile(String blendColorBurnDefaultFile) {
        BlendColorBurnDefaultFile = blendColorBurnDefaultFile;
    }

    public String getBlendColorBurnDefaultFile() {
        return BlendColorBurnDefaultFile;
    }

    public void setBlendDodgeStatus(String blendDodgeStatus) {
        BlendDodgeStatus = blendDodgeStatus;
    }

    public String getBlendDodgeStatus() {
        return BlendDodgeStatus;
    }

    public void setBlendDodgeOpacity(String blendDodgeOpacity) {
        BlendDodgeOpacity = blendDodgeOpacity;
    }

    public String getBlendDodgeOpacity() {
        return BlendDodgeOpacity;
    }

    public void setBlendDodgeDefaultFile(String blendDodgeDefaultFile) {
        BlendDodgeDefaultFile = blendDodgeDefaultFile;
    }

    public String getBlendDodgeDefaultFile() {
        return BlendDodgeDefaultFile;
    }

    public void setBlendDarkenStatus(String blendDarkenStatus) {
        BlendDarkenStatus = blendDarkenStatus;
    }

    public String getBlendDarkenStatus() {
        return BlendDarkenStatus;
    }

    public void setBlendDarkenOpacity(String blendDarkenOpacity) {
        BlendDarkenOpacity = blendDarkenOpacity;
    }

    public String getBlendDarkenOpacity() {
        return BlendDarkenOpacity;
    }

    public void setBlendDarkenDefaultFile(String blendDarkenDefaultFile) {
        BlendDarkenDefaultFile = blendDarkenDefaultFile;
    }

    public String getBlendDarkenDefaultFile() {
        return BlendDarkenDefaultFile;
    }

    public void setBlendDisolveStatus(String blendDisolveStatus) {
        BlendDisolveStatus = blendDisolveStatus;
    }

    public String getBlendDisolveStatus() {
        return BlendDisolveStatus;
    }

    public void setBlendDisolveOpacity(String blendDisolveOpacity) {
        BlendDisolveOpacity = blendDisolveOpacity;
    }

    public String getBlendDisolveOpacity() {
        return BlendDisolveOpacity;
    }

    public void setBlendDisolveDefaultFile(String blendDisolveDefaultFile) {
        BlendDisolveDefaultFile = blendDisolveDefaultFile;
    }

    public String getBlendDisolveDefaultFile() {
        return BlendDisolveDefaultFile;
    }

    public void setBlendExclusionStatus(String blendExclusionStatus) {
        BlendExclusionStatus = blendExclusionStatus;
    }

    public String getBlendExclusionStatus() {
        return BlendExclusionStatus;
    }

    public void setBlendExclusionOpacity(String blendExclusionOpacity) {
        BlendExclusionOpacity = blendExclusionOpacity;
    }

    public String getBlendExclusionOpacity() {
        return BlendExclusionOpacity;
    }

    public void setBlendExclusionDefaultFile(String blendExclusionDefaultFile) {
        BlendExclusionDefaultFile = blendExclusionDefaultFile;
    }

    public String getBlendExclusionDefaultFile() {
        return BlendExclusionDefaultFile;
    }

    public void setBlendHardLightStatus(String blendHardLightStatus) {
        BlendHardLightStatus = blendHardLightStatus;
    }

    public String getBlendHardLightStatus() {
        return BlendHardLightStatus;
    }

    public void setBlendHardLightOpacity(String blendHardLightOpacity) {
        BlendHardLightOpacity = blendHardLightOpacity;
    }

    public String getBlendHardLightOpacity() {
        return BlendHardLightOpacity;
    }

    public void setBlendHardLightDefaultFile(String blendHardLightDefaultFile) {
        BlendHardLightDefaultFile = blendHardLightDefaultFile;
    }

    public String getBlendHardLightDefaultFile() {
        return BlendHardLightDefaultFile;
    }

    public void setBlendLightenStatus(String blendLightenStatus) {
        BlendLightenStatus = blendLightenStatus;
    }

    public String getBlendLightenStatus() {
        return BlendLightenStatus;
    }

    public void setBlendLightenOpacity(String blendLightenOpacity) {
        BlendLightenOpacity = blendLightenOpacity;
    }

    public String getBlendLightenOpacity() {
        return BlendLightenOpacity;
    }

    public void setBlendLightenDefaultFile(String blendLightenDefaultFile) {
        BlendLightenDefaultFile = blendLightenDefaultFile;
    }

    public String getBlendLightenDefaultFile() {
        return BlendLightenDefaultFile;
    }

    public void setBlendAddStatus(String blendAddStatus) {
        BlendAddStatus = blendAddStatus;
    }

    public String getBlendAddStatus() {
        return BlendAddStatus;
    }

    public void setBlendAddOpacity(String blendAddOpacity) {
        BlendAddOpacity = blendAddOpacity;
    }

    public String getBlendAddOpacity() {
        return BlendAddOpacity;
    }

    public void setBlendAddDefaultFile(String blendAddDefaultFile) {
        BlendAddDefaultFile = blendAddDefaultFile;
    }

    public String getBlendAddDefaultFile() {
        return BlendAddDefaultFile;
    }

    public void setBlendDivideStatus(String blendDivideStatus) {
        BlendDivideStatus = blendDivideStatus;
    }

    public String getBlendDivideStatus() {
        return BlendDivideStatus;
    }

    public void setBlendDivideOpacity(String blendDivideOpacity) {
        BlendDivideOpacity = blendDivideOpacity;
    }

    public String getBlendDivideOpacity() {
        return BlendDivideOpacity;
    }

    public void setBlendDivideDefaultFile(String blendDivideDefaultFile) {
        BlendDivideDefaultFile = blendDivideDefaultFile;
    }

    public String getBlendDivideDefaultFile() {
        return BlendDivideDefaultFile;
    }

    public void setBlendMultiplyStatus(String blendMultiplyStatus) {
        BlendMultiplyStatus = blendMultiplyStatus;
    }

    public String getBlendMultiplyStatus() {
        return BlendMultiplyStatus;
    }

    public void setBlendMultiplyOpacity(String blendMultiplyOpacity) {
        BlendMultiplyOpacity = blendMultiplyOpacity;
    }

    public String getBlendMultiplyOpacity() {
        return BlendMultiplyOpacity;
    }

    public void setBlendMultiplyDefaultFile(String blendMultiplyDefaultFile) {
        BlendMultiplyDefaultFile = blendMultiplyDefaultFile;
    }

    public String getBlendMultiplyDefaultFile() {
        return BlendMultiplyDefaultFile;
    }

    public void setBlendOverlayStatus(String blendOverlayStatus) {
        BlendOverlayStatus = blendOverlayStatus;
    }

    public String getBlendOverlayStatus() {
        return BlendOverlayStatus;
    }

    public void setBlendOverlayOpacity(String blendOverlayOpacity) {
        BlendOverlayOpacity = blendOverlayOpacity;
    }

    public String getBlendOverlayOpacity() {
        return BlendOverlayOpacity;
    }

    public void setBlendOverlayDefaultFile(String blendOverlayDefaultFile) {
        BlendOverlayDefaultFile = blendOverlayDefaultFile;
    }

    public String getBlendOverlayDefaultFile() {
        return BlendOverlayDefaultFile;
    }

    public void setBlendScreenStatus(String blendScreenStatus) {
        BlendScreenStatus = blendScreenStatus;
    }

    public String getBlendScreenStatus() {
        return BlendScreenStatus;
    }

    public void setBlendScreenOpacity(String blendScreenOpacity) {
        BlendScreenOpacity = blendScreenOpacity;
    }

    public String getBlendScreenOpacity() {
        return BlendScreenOpacity;
    }

    public void setBlendScreenDefaultFile(String blendScreenDefaultFile) {
        BlendScreenDefaultFile = blendScreenDefaultFile;
    }

    public String getBlendScreenDefaultFile() {
        return BlendScreenDefaultFile;
    }

    /**
     * The alpha blend fields follow the same triple pattern and are written through these setters.
     */
    public void setBlendAlphaStatus(String blendAlphaStatus) {
        BlendAlphaStatus = blendAlphaStatus;
    }

    public void setBlendAlphaOpacity(String blendAlphaOpacity) {
        BlendAlphaOpacity = blendAlphaOpacity;
    }

    public void setBlendAlphaDefaultFile(String blendAlphaDefaultFile) {
        BlendAlphaDefaultFile = blendAlphaDefaultFile;
    }

    public void setBlendColorStatus(String blendColorStatus) {
        BlendColorStatus = blendColorStatus;
    }

    public String getBlendColorStatus() {
        return BlendColorStatus;
    }

    public void setBlendColorOpacity(String blendColorOpacity) {
        BlendColorOpacity = blendColorOpacity;
    }

    public String getBlendColorOpacity() {
        return BlendColorOpacity;
    }

    public void setBlendColorDefaultFile(String blendColorDefaultFile) {
        BlendColorDefaultFile = blendColorDefaultFile;
    }

    public String getBlendColorDefaultFile() {
        return BlendColorDefaultFile;
    }

    public void setBlendHueStatus(String blendHueStatus) {
        BlendHueStatus = blendHueStatus;
    }

    public String getBlendHueStatus() {
        return BlendHueStatus;
    }

    public void setBlendHueOpacity(String blendHueOpacity) {
        BlendHueOpacity = blendHueOpacity;
    }

    public String getBlendHueOpacity() {
        return BlendHueOpacity;
    }

    public void setBlendHueDefaultFile(String blendHueDefaultFile) {
        BlendHueDefaultFile = blendHueDefaultFile;
    }

    public String getBlendHueDefaultFile() {
        return BlendHueDefaultFile;
    }

    public void setBlendSaturationStatus(String blendSaturationStatus) {
        BlendSaturationStatus = blendSaturationStatus;
    }

    public String getBlendSaturationStatus() {
        return BlendSaturationStatus;
    }

    public void setBlendSaturationOpacity(String blendSaturationOpacity) {
        BlendSaturationOpacity = blendSaturationOpacity;
    }

    public String getBlendSaturationOpacity() {
        return BlendSaturationOpacity;
    }

    public void setBlendSaturationDefaultFile(String blendSaturationDefaultFile) {
        BlendSaturationDefaultFile = blendSaturationDefaultFile;
    }

    public String getBlendSaturationDefaultFile() {
        return BlendSaturationDefaultFile;
    }

    public void setBlendLuminosityStatus(String blendLuminosityStatus) {
        BlendLuminosityStatus = blendLuminosityStatus;
    }

    public String getBlendLuminosityStatus() {
        return BlendLuminosityStatus;
    }

    public void setBlendLuminosityOpacity(String blendLuminosityOpacity) {
        BlendLuminosityOpacity = blendLuminosityOpacity;
    }

    public String getBlendLuminosityOpacity() {
        return BlendLuminosityOpacity;
    }

    public void setBlendLuminosityDefaultFile(String blendLuminosityDefaultFile) {
        BlendLuminosityDefaultFile = blendLuminosityDefaultFile;
    }

    public String getBlendLuminosityDefaultFile() {
        return BlendLuminosityDefaultFile;
    }

    public void setBlendLinearBurnStatus(String blendLinearBurnStatus) {
        BlendLinearBurnStatus = blendLinearBurnStatus;
    }

    public String getBlendLinearBurnStatus() {
        return BlendLinearBurnStatus;
    }

    public void setBlendLinearBurnOpacity(String blendLinearBurnOpacity) {
        BlendLinearBurnOpacity = blendLinearBurnOpacity;
    }

    public String getBlendLinearBurnOpacity() {
        return BlendLinearBurnOpacity;
    }

    public void setBlendLinearBurnDefaultFile(String blendLinearBurnDefaultFile) {
        BlendLinearBurnDefaultFile = blendLinearBurnDefaultFile;
    }

    public String getBlendLinearBurnDefaultFile() {
        return BlendLinearBurnDefaultFile;
    }

    public void setBlendSoftLightStatus(String blendSoftLightStatus) {
        BlendSoftLightStatus = blendSoftLightStatus;
    }

    public String getBlendSoftLightStatus() {
        return BlendSoftLightStatus;
    }

    public void setBlendSoftLightOpacity(String blendSoftLightOpacity) {
        BlendSoftLightOpacity = blendSoftLightOpacity;
    }

    public String getBlendSoftLightOpacity() {
        return BlendSoftLightOpacity;
    }

    public void setBlendSoftLightDefaultFile(String blendSoftLightDefaultFile) {
        BlendSoftLightDefaultFile = blendSoftLightDefaultFile;
    }

    public String getBlendSoftLightDefaultFile() {
        return BlendSoftLightDefaultFile;
    }

    public void setBlendSubtractStatus(String blendSubtractStatus) {
        BlendSubtractStatus = blendSubtractStatus;
    }

    public String getBlendSubtractStatus() {
        return BlendSubtractStatus;
    }

    public void setBlendSubtractOpacity(String blendSubtractOpacity) {
        BlendSubtractOpacity = blendSubtractOpacity;
    }

    public String getBlendSubtractOpacity() {
        return BlendSubtractOpacity;
    }

    public void setBlendSubtractDefaultFile(String blendSubtractDefaultFile) {
        BlendSubtractDefaultFile = blendSubtractDefaultFile;
    }

    public String getBlendSubtractDefaultFile() {
        return BlendSubtractDefaultFile;
    }
}
