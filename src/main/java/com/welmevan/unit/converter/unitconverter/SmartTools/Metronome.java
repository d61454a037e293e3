/*
 * Plays a repeating tick at a tempo chosen with the seek bar and shows which beat of four the tick
 * falls on. start posts tickTask to a main-looper handler. Each run of the task posts itself again
 * with a delay computed from the current bpm, so a tempo change takes effect from the next beat
 * on. stop removes the pending task to break that loop. onPause stops playback, and onDestroy
 * releases the tone generator. All shared fields are read and written on the main thread only.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welmevan.unit.converter.calculator.R;

/**
 * A plain metronome: a tempo from 40 to 208 beats per minute, start/stop, and a tick each beat.
 */
public class Metronome extends ToolScreenActivity {

    public static final int MIN_BPM = 40;
    public static final int MAX_BPM = 208;

    /**
     * 120 lines up with seek bar progress 80 (120 − 40), which onCreate sets.
     */
    public int bpm = 120;
    public int beatCount = 0;
    public boolean running = false;
    public TextView bpmText;
    public TextView beatText;
    public SeekBar bpmSeekBar;
    public Button startButton;
    public ToneGenerator toneGenerator;
    /**
     * Uses the main looper so tickTask can update beatText directly.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Ticks, counts the beat, and schedules the next tick one beat later.
     */
    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            if (toneGenerator != null) {
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 50);
            }
            beatCount++;
            // Cycles 1, 2, 3, 4: beatCount 5 gives (4 % 4) + 1 = 1.
            beatText.setText(String.valueOf((beatCount - 1) % 4 + 1));
            // Reads bpm fresh on every beat, so moving the slider changes only the gaps that
            // follow.
            handler.postDelayed(this, beatInterval(bpm));
        }
    };

    /**
     * Milliseconds between two beats, e.g. 500 at 120 bpm.
     */
    public static long beatInterval(int bpm) {
        // Integer division rounds down: 40 bpm gives 1500 ms, and 208 gives 288 ms rather than
        // 288.46. The seek bar keeps bpm at 40 or more, so it is never zero here.
        return 60000L / bpm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metronome);
        setUpScreen(R.string.metronome);

        bpmText = findViewById(R.id.metronome_bpm_text);
        beatText = findViewById(R.id.metronome_beat_text);
        bpmSeekBar = findViewById(R.id.metronome_seekbar);
        startButton = findViewById(R.id.metronome_start_button);

        // The seek bar runs from 0 to 168, and MIN_BPM is added back in onProgressChanged.
        bpmSeekBar.setMax(MAX_BPM - MIN_BPM);
        bpmSeekBar.setProgress(bpm - MIN_BPM);
        bpmText.setText(bpm + " BPM");
        bpmSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 gives 40 bpm and progress 168 gives 208 bpm.
                bpm = MIN_BPM + progress;
                bpmText.setText(bpm + " BPM");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (running) {
                    stop();
                } else {
                    start();
                }
            }
        });
    }

    public void start() {
        // The generator is made once and reused on later starts. If making it failed, it stays
        // null and is tried again on the next start.
        if (toneGenerator == null) {
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            } catch (RuntimeException e) {
                // no audio output: the beat still shows
                toneGenerator = null;
            }
        }
        running = true;
        // Resetting the count makes the first tick after start show 1.
        beatCount = 0;
        startButton.setText(R.string.btn_stop);
        // Posting with no delay sounds the first tick at once. The button toggles on running, so
        // start is not reached while a loop is already scheduled.
        handler.post(tickTask);
    }

    public void stop() {
        running = false;
        // Without this the delayed tick would keep posting itself and go on after stop.
        handler.removeCallbacks(tickTask);
        startButton.setText(R.string.btn_start);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here keeps ticks from going on while the screen is not in front.
        if (running) {
            stop();
        }
    }

    @Override
    public void onDestroy() {
        // Released only here, not in stop, because start reuses the same generator.
        if (toneGenerator != null) {
            toneGenerator.release();
        }
        super.onDestroy();
    }
}
