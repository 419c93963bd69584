package com.talderia.ui.faq.adapter

/**
 * The feedback selections of the FAQ rows handed to FaqItemClickListener2, which reads none of
 * their members.
 */
class FaqCheckItemSelection
