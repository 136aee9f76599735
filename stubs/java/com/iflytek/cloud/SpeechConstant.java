// Stand-in for the iFlytek speech SDK: only the members this app calls. There is no speech engine: creating a recognizer or synthesizer gives null, as the SDK does when it is not available.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String PARAMS = "params", ENGINE_TYPE = "engine_type", TYPE_CLOUD = "cloud",
            RESULT_TYPE = "result_type", LANGUAGE = "language", ACCENT = "accent",
            KEY_SPEECH_TIMEOUT = "speech_timeout", VAD_BOS = "vad_bos", VAD_EOS = "vad_eos", ASR_PTT = "asr_ptt",
            AUDIO_FORMAT = "audio_format", ASR_AUDIO_PATH = "asr_audio_path", AUDIO_SOURCE = "audio_source",
            VOICE_NAME = "voice_name", SPEED = "speed", PITCH = "pitch", VOLUME = "volume",
            TTS_AUDIO_PATH = "tts_audio_path";
}
